/*
 * Holds a document's per-institution entry as ten String properties, including the document
 * content and the stylesheet in two forms, docStylesheetUrl and docStylesheetCntnt. Typed
 * accessors and name-based get and set expose the same ten names, and undeclared names go to a
 * private Hashtable. CaDoc returns this type from getDocInst and getDocInstHistory and takes it in
 * registerDocInst and modifyDocInst. FIELDS and getFieldValues list only the ten declared names,
 * in declaration order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "Document Institution", description = "Document Institution")
public class DocInstIO implements IValueObject {

	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}

	public String getInstCd() {
		return this.instCd;
	}

	private String instCd;

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return this.docId;
	}

	private String docId;

	public void setDocNm(String docNm) {
		this.docNm = docNm;
	}

	public String getDocNm() {
		return this.docNm;
	}

	private String docNm;

	/**
	 * efctvStartDt and efctvEndDt are plain Strings, and this class neither checks their format
	 * nor compares them.
	 */
	public void setEfctvStartDt(String efctvStartDt) {
		this.efctvStartDt = efctvStartDt;
	}

	public String getEfctvStartDt() {
		return this.efctvStartDt;
	}

	private String efctvStartDt;

	public void setEfctvEndDt(String efctvEndDt) {
		this.efctvEndDt = efctvEndDt;
	}

	public String getEfctvEndDt() {
		return this.efctvEndDt;
	}

	private String efctvEndDt;

	public void setDocCntnt(String docCntnt) {
		this.docCntnt = docCntnt;
	}

	public String getDocCntnt() {
		return this.docCntnt;
	}

	private String docCntnt;

	/**
	 * The URL and content forms of the stylesheet are independent fields, and nothing here
	 * requires either one, or forbids both, to be set.
	 */
	public void setDocStylesheetUrl(String docStylesheetUrl) {
		this.docStylesheetUrl = docStylesheetUrl;
	}

	public String getDocStylesheetUrl() {
		return this.docStylesheetUrl;
	}

	private String docStylesheetUrl;

	public void setDocStylesheetCntnt(String docStylesheetCntnt) {
		this.docStylesheetCntnt = docStylesheetCntnt;
	}

	public String getDocStylesheetCntnt() {
		return this.docStylesheetCntnt;
	}

	private String docStylesheetCntnt;

	public void setNoticeMsgCd(String noticeMsgCd) {
		this.noticeMsgCd = noticeMsgCd;
	}

	public String getNoticeMsgCd() {
		return this.noticeMsgCd;
	}

	private String noticeMsgCd;

	public void setNewSaveYn(String newSaveYn) {
		this.newSaveYn = newSaveYn;
	}

	public String getNewSaveYn() {
		return this.newSaveYn;
	}

	private String newSaveYn;

	// holds values set under keys that are not declared fields
	private java.util.Hashtable<String, Object> tempValueMap = new java.util.Hashtable<String, Object>();

	/**
	 * Each declared name reads through its getter, so for example get("docCntnt") equals
	 * getDocCntnt(). Any other name reads tempValueMap and yields null when nothing was stored. A
	 * null name throws NullPointerException from the string switch, and a declared property left
	 * unset also reads as null.
	 */
	public Object get(String field) {
		switch (field) {
		case "instCd":
			return this.getInstCd();
		case "docId":
			return this.getDocId();
		case "docNm":
			return this.getDocNm();
		case "efctvStartDt":
			return this.getEfctvStartDt();
		case "efctvEndDt":
			return this.getEfctvEndDt();
		case "docCntnt":
			return this.getDocCntnt();
		case "docStylesheetUrl":
			return this.getDocStylesheetUrl();
		case "docStylesheetCntnt":
			return this.getDocStylesheetCntnt();
		case "noticeMsgCd":
			return this.getNoticeMsgCd();
		case "newSaveYn":
			return this.getNewSaveYn();
		default:
			if (this.tempValueMap.containsKey(field)) {
				return this.tempValueMap.get(field);
			}
			return null;
		}
	}

	/**
	 * Declared names cast the value to String, so passing a non-String such as an Integer for
	 * efctvStartDt throws ClassCastException, while null clears the property. An undeclared name
	 * is stored in tempValueMap, and a null value there throws NullPointerException because
	 * Hashtable rejects null.
	 */
	public void set(String field, Object value) {
		switch (field) {
		case "instCd":
			this.setInstCd((String) value);
			break;
		case "docId":
			this.setDocId((String) value);
			break;
		case "docNm":
			this.setDocNm((String) value);
			break;
		case "efctvStartDt":
			this.setEfctvStartDt((String) value);
			break;
		case "efctvEndDt":
			this.setEfctvEndDt((String) value);
			break;
		case "docCntnt":
			this.setDocCntnt((String) value);
			break;
		case "docStylesheetUrl":
			this.setDocStylesheetUrl((String) value);
			break;
		case "docStylesheetCntnt":
			this.setDocStylesheetCntnt((String) value);
			break;
		case "noticeMsgCd":
			this.setNoticeMsgCd((String) value);
			break;
		case "newSaveYn":
			this.setNewSaveYn((String) value);
			break;
		default:
			this.tempValueMap.put(field, value);
		}
	}

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		// Built once in the static initializer, this map gives the ten declared names with
		// String.class in the same order as the fields. The unmodifiable wrapper keeps callers
		// from adding or removing names.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docId", String.class);
		temp.put("docNm", String.class);
		temp.put("efctvStartDt", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("docCntnt", String.class);
		temp.put("docStylesheetUrl", String.class);
		temp.put("docStylesheetCntnt", String.class);
		temp.put("noticeMsgCd", String.class);
		temp.put("newSaveYn", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public java.util.Map<String, Object> getFieldValues() {

		// Each call creates a new ten-entry map in FIELDS order, with null values kept as entries.
		// Changes to the returned map do not reach this object, and keys stored in tempValueMap
		// are not included.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("instCd", this.getInstCd());
		map.put("docId", this.getDocId());
		map.put("docNm", this.getDocNm());
		map.put("efctvStartDt", this.getEfctvStartDt());
		map.put("efctvEndDt", this.getEfctvEndDt());
		map.put("docCntnt", this.getDocCntnt());
		map.put("docStylesheetUrl", this.getDocStylesheetUrl());
		map.put("docStylesheetCntnt", this.getDocStylesheetCntnt());
		map.put("noticeMsgCd", this.getNoticeMsgCd());
		map.put("newSaveYn", this.getNewSaveYn());
		return map;
	}
}

/*
 * Carries the inputs for a template preview as five String properties: docCntnt, lngCd,
 * prntWayTpCd, docStylesheetUrl and docStylesheetCntnt. CaDocMngr.previewDocContent takes it with
 * a DocMakingTpEnum and returns the preview as a String. It holds no docId or instCd, so a preview
 * request names no stored document. Like the other IO classes here, it offers typed accessors,
 * name-based get and set with a private Hashtable for undeclared names, and FIELDS and
 * getFieldValues over the five declared names only.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "preview documen io", description = "preview documen io")
public class DocPreviewIO implements IValueObject {

	public void setDocCntnt(String docCntnt) {
		this.docCntnt = docCntnt;
	}

	public String getDocCntnt() {
		return this.docCntnt;
	}

	private String docCntnt;

	public void setLngCd(String lngCd) {
		this.lngCd = lngCd;
	}

	public String getLngCd() {
		return this.lngCd;
	}

	private String lngCd;

	public void setPrntWayTpCd(String prntWayTpCd) {
		this.prntWayTpCd = prntWayTpCd;
	}

	public String getPrntWayTpCd() {
		return this.prntWayTpCd;
	}

	private String prntWayTpCd;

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

	// holds values set under keys that are not declared fields
	private java.util.Hashtable<String, Object> tempValueMap = new java.util.Hashtable<String, Object>();

	/**
	 * Declared names read through their getters. Any other name reads tempValueMap and returns
	 * null when absent, so get("unknown") and an unset declared property both give null. A null
	 * name throws NullPointerException.
	 */
	public Object get(String field) {
		switch (field) {
		case "docCntnt":
			return this.getDocCntnt();
		case "lngCd":
			return this.getLngCd();
		case "prntWayTpCd":
			return this.getPrntWayTpCd();
		case "docStylesheetUrl":
			return this.getDocStylesheetUrl();
		case "docStylesheetCntnt":
			return this.getDocStylesheetCntnt();
		default:
			if (this.tempValueMap.containsKey(field)) {
				return this.tempValueMap.get(field);
			}
			return null;
		}
	}

	/**
	 * Declared names cast to String, so a non-String value throws ClassCastException and null
	 * clears the property. Other names are stored in tempValueMap, and a null value there throws
	 * NullPointerException from Hashtable.
	 */
	public void set(String field, Object value) {
		switch (field) {
		case "docCntnt":
			this.setDocCntnt((String) value);
			break;
		case "lngCd":
			this.setLngCd((String) value);
			break;
		case "prntWayTpCd":
			this.setPrntWayTpCd((String) value);
			break;
		case "docStylesheetUrl":
			this.setDocStylesheetUrl((String) value);
			break;
		case "docStylesheetCntnt":
			this.setDocStylesheetCntnt((String) value);
			break;
		default:
			this.tempValueMap.put(field, value);
		}
	}

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		// Insertion order sets the iteration order of FIELDS, and the unmodifiable wrapper stops
		// callers from changing the name list.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docCntnt", String.class);
		temp.put("lngCd", String.class);
		temp.put("prntWayTpCd", String.class);
		temp.put("docStylesheetUrl", String.class);
		temp.put("docStylesheetCntnt", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public java.util.Map<String, Object> getFieldValues() {

		// A new map is built on every call with the five declared values in FIELDS order, null
		// values included. Extra keys from tempValueMap are left out.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("docCntnt", this.getDocCntnt());
		map.put("lngCd", this.getLngCd());
		map.put("prntWayTpCd", this.getPrntWayTpCd());
		map.put("docStylesheetUrl", this.getDocStylesheetUrl());
		map.put("docStylesheetCntnt", this.getDocStylesheetCntnt());
		return map;
	}
}

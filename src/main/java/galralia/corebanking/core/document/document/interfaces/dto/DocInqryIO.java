/*
 * Holds a document search row or criteria set as eight String properties, led by instCd, with
 * typed accessors and name-based get and set over the same names. The get switch, the set switch,
 * FIELDS and getFieldValues each list the eight names and must be kept in step. Undeclared names
 * live only in a private Hashtable and never appear in FIELDS or getFieldValues. CaDocMngr takes
 * this type as the criteria argument of one getCaDoc overload and returns lists of it from its
 * search methods.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

/**
 * Document search data with an institution code ahead of the basic document fields. Field order
 * differs from DocBsicIO: docStsCd comes after cmpntCd here, so maps built from the two classes
 * iterate in different orders.
 */
@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "document inquery io", description = "document inquery io")
public class DocInqryIO implements IValueObject {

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

	public void setDocTpCd(String docTpCd) {
		this.docTpCd = docTpCd;
	}

	public String getDocTpCd() {
		return this.docTpCd;
	}

	private String docTpCd;

	public void setCmpntCd(String cmpntCd) {
		this.cmpntCd = cmpntCd;
	}

	public String getCmpntCd() {
		return this.cmpntCd;
	}

	private String cmpntCd;

	public void setDocStsCd(String docStsCd) {
		this.docStsCd = docStsCd;
	}

	public String getDocStsCd() {
		return this.docStsCd;
	}

	private String docStsCd;

	public void setDocMkngTpCd(String docMkngTpCd) {
		this.docMkngTpCd = docMkngTpCd;
	}

	public String getDocMkngTpCd() {
		return this.docMkngTpCd;
	}

	private String docMkngTpCd;

	public void setRgstrnDocTmpltYn(String rgstrnDocTmpltYn) {
		this.rgstrnDocTmpltYn = rgstrnDocTmpltYn;
	}

	public String getRgstrnDocTmpltYn() {
		return this.rgstrnDocTmpltYn;
	}

	private String rgstrnDocTmpltYn;

	// holds values set under keys that are not declared fields
	private java.util.Hashtable<String, Object> tempValueMap = new java.util.Hashtable<String, Object>();

	/**
	 * The case labels follow FIELDS order, though order does not affect lookup. An unknown name
	 * falls through to tempValueMap and yields null when nothing was stored there. Passing null as
	 * the name throws NullPointerException.
	 */
	public Object get(String field) {
		switch (field) {
		case "instCd":
			return this.getInstCd();
		case "docId":
			return this.getDocId();
		case "docNm":
			return this.getDocNm();
		case "docTpCd":
			return this.getDocTpCd();
		case "cmpntCd":
			return this.getCmpntCd();
		case "docStsCd":
			return this.getDocStsCd();
		case "docMkngTpCd":
			return this.getDocMkngTpCd();
		case "rgstrnDocTmpltYn":
			return this.getRgstrnDocTmpltYn();
		default:
			if (this.tempValueMap.containsKey(field)) {
				return this.tempValueMap.get(field);
			}
			return null;
		}
	}

	/**
	 * Each declared name casts the value to String before calling the setter. For instance,
	 * set("instCd", 10) throws ClassCastException, while set("instCd", null) clears the code. An
	 * undeclared name with a null value throws NullPointerException because Hashtable rejects null
	 * values.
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
		case "docTpCd":
			this.setDocTpCd((String) value);
			break;
		case "cmpntCd":
			this.setCmpntCd((String) value);
			break;
		case "docStsCd":
			this.setDocStsCd((String) value);
			break;
		case "docMkngTpCd":
			this.setDocMkngTpCd((String) value);
			break;
		case "rgstrnDocTmpltYn":
			this.setRgstrnDocTmpltYn((String) value);
			break;
		default:
			this.tempValueMap.put(field, value);
		}
	}

	/**
	 * Maps each declared name to String.class in declaration order. It is built once in the static
	 * block and exposed only as an unmodifiable view.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docId", String.class);
		temp.put("docNm", String.class);
		temp.put("docTpCd", String.class);
		temp.put("cmpntCd", String.class);
		temp.put("docStsCd", String.class);
		temp.put("docMkngTpCd", String.class);
		temp.put("rgstrnDocTmpltYn", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public java.util.Map<String, Object> getFieldValues() {

		// A fresh LinkedHashMap is built each call, holding the eight declared values in FIELDS
		// order. Null values are kept as entries, so the map always has exactly eight keys, and
		// tempValueMap contents are never included.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("instCd", this.getInstCd());
		map.put("docId", this.getDocId());
		map.put("docNm", this.getDocNm());
		map.put("docTpCd", this.getDocTpCd());
		map.put("cmpntCd", this.getCmpntCd());
		map.put("docStsCd", this.getDocStsCd());
		map.put("docMkngTpCd", this.getDocMkngTpCd());
		map.put("rgstrnDocTmpltYn", this.getRgstrnDocTmpltYn());
		return map;
	}
}

/*
 * Carries a document's basic attributes as seven String properties, reachable through typed
 * getters and setters and by name through get and set. Names outside the seven go to a private
 * Hashtable, so get and set accept any key. FIELDS and getFieldValues cover only the declared
 * seven, in a fixed order. Adding a property means updating the field, both switches, the FIELDS
 * block and getFieldValues together; otherwise name-based access and typed access disagree.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "document basic io", description = "document basic io")
public class DocBsicIO implements IValueObject {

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

	public void setDocStsCd(String docStsCd) {
		this.docStsCd = docStsCd;
	}

	public String getDocStsCd() {
		return this.docStsCd;
	}

	private String docStsCd;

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
	 * Reads a declared property through its getter, and any other name from tempValueMap,
	 * returning null when absent. An unset declared property and a never-stored extra key
	 * therefore both read as null. A null name throws NullPointerException from the string switch.
	 */
	public Object get(String field) {
		switch (field) {
		case "docId":
			return this.getDocId();
		case "docNm":
			return this.getDocNm();
		case "docStsCd":
			return this.getDocStsCd();
		case "docTpCd":
			return this.getDocTpCd();
		case "cmpntCd":
			return this.getCmpntCd();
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
	 * Declared names cast the value to String, so a value of another type throws
	 * ClassCastException, while null clears the property. Other names are stored in tempValueMap,
	 * where a null value throws NullPointerException because Hashtable rejects null values.
	 */
	public void set(String field, Object value) {
		switch (field) {
		case "docId":
			this.setDocId((String) value);
			break;
		case "docNm":
			this.setDocNm((String) value);
			break;
		case "docStsCd":
			this.setDocStsCd((String) value);
			break;
		case "docTpCd":
			this.setDocTpCd((String) value);
			break;
		case "cmpntCd":
			this.setCmpntCd((String) value);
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

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		// Insertion order here fixes the iteration order of FIELDS. The unmodifiable wrapper stops
		// callers from adding names.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docId", String.class);
		temp.put("docNm", String.class);
		temp.put("docStsCd", String.class);
		temp.put("docTpCd", String.class);
		temp.put("cmpntCd", String.class);
		temp.put("docMkngTpCd", String.class);
		temp.put("rgstrnDocTmpltYn", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public java.util.Map<String, Object> getFieldValues() {

		// Builds a new map on each call, so changing it leaves this object untouched. Values held
		// in tempValueMap are not included.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("docId", this.getDocId());
		map.put("docNm", this.getDocNm());
		map.put("docStsCd", this.getDocStsCd());
		map.put("docTpCd", this.getDocTpCd());
		map.put("cmpntCd", this.getCmpntCd());
		map.put("docMkngTpCd", this.getDocMkngTpCd());
		map.put("rgstrnDocTmpltYn", this.getRgstrnDocTmpltYn());
		return map;
	}
}

/*
 * Carries a document id and an attribute name, read and written both through typed accessors and
 * through get and set by field name. Names other than the two declared ones go to the extra-value
 * map. FIELDS lists the declared names with their types in declaration order, and getFieldValues
 * returns a new ordered map of just those two.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

/**
 * A reference attribute of a document: the name of an attribute that the document's template may
 * reference as ${atrbtNm}.
 */
@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "Document Reference Attribute", description = "Document Reference Attribute")
public class DocRefAtrbtIO implements IValueObject {

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return this.docId;
	}

	private String docId;

	public void setAtrbtNm(String atrbtNm) {
		this.atrbtNm = atrbtNm;
	}

	public String getAtrbtNm() {
		return this.atrbtNm;
	}

	private String atrbtNm;

	// holds values set under keys that are not declared fields
	private java.util.Hashtable<String, Object> tempValueMap = new java.util.Hashtable<String, Object>();

	/**
	 * A String switch needs a non-null name, so get(null) throws NullPointerException; an unknown
	 * name that was never set returns null.
	 */
	public Object get(String field) {
		switch (field) {
		case "docId":
			return this.getDocId();
		case "atrbtNm":
			return this.getAtrbtNm();
		default:
			if (this.tempValueMap.containsKey(field)) {
				return this.tempValueMap.get(field);
			}
			return null;
		}
	}

	public void set(String field, Object value) {
		switch (field) {
		case "docId":
			// The cast throws ClassCastException for a non-String value, while null passes and
			// clears the field.
			this.setDocId((String) value);
			break;
		case "atrbtNm":
			this.setAtrbtNm((String) value);
			break;
		default:
			// Hashtable rejects null keys and values, so set(unknownName, null) throws
			// NullPointerException.
			this.tempValueMap.put(field, value);
		}
	}

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docId", String.class);
		temp.put("atrbtNm", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	/**
	 * Each call builds a new map, so changing it leaves this object as it was.
	 */
	public java.util.Map<String, Object> getFieldValues() {

		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("docId", this.getDocId());
		map.put("atrbtNm", this.getAtrbtNm());
		return map;
	}
}

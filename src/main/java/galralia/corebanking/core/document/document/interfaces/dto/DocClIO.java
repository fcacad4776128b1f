/*
 * Links a document identifier to clId and clHrarcyId as three String properties, with typed
 * accessors plus name-based get and set. It follows the same pattern as the other IO classes here.
 * Undeclared names are kept in a private Hashtable, and FIELDS and getFieldValues list only the
 * three declared properties.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@SuppressWarnings("serial")
@BxmCategory(type = "VO", logicalName = "Document Classification", description = "Document Classification")
public class DocClIO implements IValueObject {

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return this.docId;
	}

	private String docId;

	public void setClId(String clId) {
		this.clId = clId;
	}

	public String getClId() {
		return this.clId;
	}

	private String clId;

	public void setClHrarcyId(String clHrarcyId) {
		this.clHrarcyId = clHrarcyId;
	}

	public String getClHrarcyId() {
		return this.clHrarcyId;
	}

	private String clHrarcyId;

	// holds values set under keys that are not declared fields
	private java.util.Hashtable<String, Object> tempValueMap = new java.util.Hashtable<String, Object>();

	/**
	 * For example, get("clId") returns getClId(), while get("sortNo") returns null unless
	 * set("sortNo", value) stored something earlier. A null name throws NullPointerException.
	 */
	public Object get(String field) {
		switch (field) {
		case "docId":
			return this.getDocId();
		case "clId":
			return this.getClId();
		case "clHrarcyId":
			return this.getClHrarcyId();
		default:
			if (this.tempValueMap.containsKey(field)) {
				return this.tempValueMap.get(field);
			}
			return null;
		}
	}

	/**
	 * A non-String value for a declared name throws ClassCastException. A null value for an
	 * undeclared name throws NullPointerException from Hashtable.
	 */
	public void set(String field, Object value) {
		switch (field) {
		case "docId":
			this.setDocId((String) value);
			break;
		case "clId":
			this.setClId((String) value);
			break;
		case "clHrarcyId":
			this.setClHrarcyId((String) value);
			break;
		default:
			this.tempValueMap.put(field, value);
		}
	}

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docId", String.class);
		temp.put("clId", String.class);
		temp.put("clHrarcyId", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public java.util.Map<String, Object> getFieldValues() {

		// Each call builds a new three-entry map in FIELDS order, and extra keys from tempValueMap
		// are left out.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

		map.put("docId", this.getDocId());
		map.put("clId", this.getClId());
		map.put("clHrarcyId", this.getClHrarcyId());
		return map;
	}
}

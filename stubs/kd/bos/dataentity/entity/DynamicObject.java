// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;

/** One row: its values by field name. */
public class DynamicObject extends LinkedHashMap<String, Object> {
	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public long getLong(String key) {
		return ((Number) get(key)).longValue();
	}
}

// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.entity.report;

import java.util.HashMap;

/** The report's filter values by field key. */
public class FilterInfo extends HashMap<String, Object> {
	public long getLong(String key) {
		return ((Number) get(key)).longValue();
	}
}

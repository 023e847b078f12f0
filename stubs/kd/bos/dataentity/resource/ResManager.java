// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.dataentity.resource;

public class ResManager {
	/** With no language pack, each text is its own default. */
	public static String loadKDString(String text, String resourceId, String project, Object[] args) {
		return text;
	}
}

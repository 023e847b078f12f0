// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.entity.report;

public class ReportQueryParam {
	private final FilterInfo filter = new FilterInfo();

	public FilterInfo getFilter() {
		return filter;
	}
}

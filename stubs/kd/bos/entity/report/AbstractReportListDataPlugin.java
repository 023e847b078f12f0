// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.entity.report;

import kd.bos.algo.DataSet;

public abstract class AbstractReportListDataPlugin {
	public abstract DataSet query(ReportQueryParam reportQueryParam, Object selectedObj);
}

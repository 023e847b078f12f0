// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.report;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.EventObject;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.ReportColumn;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.report.plugin.AbstractReportFormPlugin;
import kd.mmc.pdm.report.manuftech.CharaRuleRptPlugin;
import kd.mmc.pdm.report.manuftech.CharaRuleTabRpt;
import kd.mmc.pdm.report.manuftech.FeatureTypeTabPlugin;
import kd.mmc.pdm.report.manuftech.FeatureTypeTabRpt;

/** Does the platform's part for one report: args are a data script, chararule or featuretype, and an id. */
public class ReportHost {
	public static void main(String[] args) throws Exception {
		try (Connection db = DriverManager.getConnection(DataSet.URL)) {
			db.createStatement().execute("runscript from 'classpath:/pdm.sql'");
			db.createStatement().execute("runscript from '" + args[0] + "'");
			boolean rule = "chararule".equals(args[1]);
			AbstractReportFormPlugin form = rule ? new CharaRuleRptPlugin() : new FeatureTypeTabPlugin();
			AbstractReportListDataPlugin data = rule ? new CharaRuleTabRpt() : new FeatureTypeTabRpt();
			form.registerListener(new EventObject(form));
			ReportQueryParam param = new ReportQueryParam();
			if (args.length > 2) {
				form.getModel().put(args[1], Long.valueOf(args[2]));
				param.getFilter().putAll(form.getModel());
			}
			if (!form.verifyQuery(param)) {
				return;
			}
			ReportColumn number = new ReportColumn("number");
			for (DynamicObject row : data.query(param, null)) {
				PackageDataEvent evt = new PackageDataEvent(number, row, row.get("number"));
				form.packageData(evt);
				System.out.println(row);
				if (!evt.getNoLinkKey().contains("number")) {
					((ReportList) form.getControl("reportlistap")).click("number", row);
				}
			}
		}
	}
}

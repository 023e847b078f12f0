// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.report.plugin;

import java.util.EventObject;
import java.util.HashMap;

import kd.bos.base.BaseShowParameter;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.report.ReportList;

/** A report form: its model holds the filter values, its view prints what it shows. */
public abstract class AbstractReportFormPlugin {
	private final ReportList reportList = new ReportList();
	private final Model model = new Model();
	private final View view = new View();

	public void registerListener(EventObject e) {
	}

	public void packageData(PackageDataEvent evt) {
	}

	public boolean verifyQuery(ReportQueryParam queryParam) {
		return true;
	}

	public Object getControl(String key) {
		return "reportlistap".equals(key) ? reportList : null;
	}

	public Model getModel() {
		return model;
	}

	public View getView() {
		return view;
	}

	public static class Model extends HashMap<String, Object> {
		public Object getValue(String key) {
			return get(key);
		}
	}

	public static class View {
		public void showTipNotification(String tip) {
			System.out.println("tip: " + tip);
		}

		public void showForm(BaseShowParameter parameter) {
			System.out.println("open " + parameter);
		}
	}
}

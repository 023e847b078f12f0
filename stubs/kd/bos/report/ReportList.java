// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.report;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;

/** The report's list: passes a click on a link to its listeners. */
public class ReportList {
	private final List<HyperLinkClickListener> listeners = new ArrayList<>();

	public void addHyperClickListener(HyperLinkClickListener listener) {
		listeners.add(listener);
	}

	public void click(String fieldName, DynamicObject rowData) {
		for (HyperLinkClickListener listener : listeners) {
			listener.hyperLinkClick(new HyperLinkClickEvent(this, fieldName, rowData));
		}
	}
}

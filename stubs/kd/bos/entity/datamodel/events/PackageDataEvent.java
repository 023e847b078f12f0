// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.entity.datamodel.events;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/** Raised for one cell of a row before it is shown; its source is the column. */
public class PackageDataEvent extends EventObject {
	private final DynamicObject rowData;
	private final Object formatValue;
	private final List<String> noLinkKey = new ArrayList<>();

	public PackageDataEvent(Object column, DynamicObject rowData, Object formatValue) {
		super(column);
		this.rowData = rowData;
		this.formatValue = formatValue;
	}

	public DynamicObject getRowData() {
		return rowData;
	}

	public Object getFormatValue() {
		return formatValue;
	}

	public List<String> getNoLinkKey() {
		return noLinkKey;
	}
}

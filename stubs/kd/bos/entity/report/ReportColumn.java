// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.entity.report;

public class ReportColumn {
	private final String fieldKey;

	public ReportColumn(String fieldKey) {
		this.fieldKey = fieldKey;
	}

	public String getFieldKey() {
		return fieldKey;
	}
}

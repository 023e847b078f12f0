// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.base;

import kd.bos.bill.OperationStatus;
import kd.bos.form.OpenStyle;

/** What form to open, and how. */
public class BaseShowParameter {
	private String formId;
	private Object pkId;
	private OpenStyle openStyle;
	private OperationStatus status;

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setPkId(Object pkId) {
		this.pkId = pkId;
	}

	public void setOpenStyle(OpenStyle openStyle) {
		this.openStyle = openStyle;
	}

	public void setStatus(OperationStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return formId + " pk=" + pkId + " status=" + status + " showType=" + openStyle;
	}
}

// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.form;

public class OpenStyle {
	private ShowType showType;

	public void setShowType(ShowType showType) {
		this.showType = showType;
	}

	@Override
	public String toString() {
		return String.valueOf(showType);
	}
}

// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.form.events;

public interface HyperLinkClickListener {
	void hyperLinkClick(HyperLinkClickEvent e);
}

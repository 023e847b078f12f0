// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.bill;

public enum OperationStatus {
	VIEW
}

// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.servicehelper;

import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
	/** Turns "path [alias]" fields, each a column of the entity's table, and the filters into SQL. */
	public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBys) {
		StringBuilder sql = new StringBuilder();
		for (String field : selectFields.split(",")) {
			String[] parts = field.trim().split("\\s+");
			sql.append(sql.length() == 0 ? "select \"" : ", \"").append(parts[0]).append("\" ").append(parts[parts.length - 1]);
		}
		sql.append(" from ").append(entityName).append(" where 1=1");
		for (QFilter filter : filters) {
			sql.append(" and ").append(filter);
		}
		return new DataSet(sql.toString());
	}
}

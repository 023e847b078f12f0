// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.algo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/** A query on the in-memory H2 database; each call wraps it in a new one, iterating runs it. */
public class DataSet implements Iterable<DynamicObject> {
	public static final String URL = "jdbc:h2:mem:pdm;DATABASE_TO_LOWER=TRUE";
	private final String sql;

	public DataSet(String sql) {
		this.sql = sql;
	}

	public DataSet addNullField(String name) {
		return addField("null", name);
	}

	public DataSet addField(String expression, String name) {
		return select("t.*, " + expression + " as " + name);
	}

	public DataSet select(String fields) {
		return new DataSet("select " + fields + " from (" + sql + ") t");
	}

	public DataSet union(DataSet other) {
		return new DataSet("select * from (" + sql + ") t union all select * from (" + other.sql + ") u");
	}

	public DataSet distinct() {
		return select("distinct *");
	}

	public void print(boolean all) {
		for (DynamicObject row : this) {
			System.out.println(row);
		}
	}

	@Override
	public Iterator<DynamicObject> iterator() {
		List<DynamicObject> rows = new ArrayList<>();
		try (Connection db = DriverManager.getConnection(URL); ResultSet rs = db.createStatement().executeQuery(sql)) {
			ResultSetMetaData columns = rs.getMetaData();
			while (rs.next()) {
				DynamicObject row = new DynamicObject();
				for (int i = 1; i <= columns.getColumnCount(); i++) {
					row.put(columns.getColumnLabel(i), rs.getObject(i));
				}
				rows.add(row);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(sql, e);
		}
		return rows.iterator();
	}
}

// Stand-in for the Kingdee Cosmic platform (see README), not its code.
package kd.bos.orm.query;

/** A condition on an entity's property, kept as SQL on the column of that name. */
public class QFilter {
	private String sql;

	public QFilter(String property, String cp, Object value) {
		String literal = value instanceof String ? "'" + ((String) value).replace("'", "''") + "'" : String.valueOf(value);
		this.sql = "\"" + property + "\" " + cp + " " + literal;
	}

	public QFilter and(QFilter other) {
		sql = sql + " and " + other.sql;
		return this;
	}

	public QFilter[] toArray() {
		return new QFilter[] { this };
	}

	@Override
	public String toString() {
		return sql;
	}
}

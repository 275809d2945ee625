/*
 * Adds the JDBC wrapper calls on top of ElxResultSetMetaData3 and passes the result set and schema
 * straight to it.
 */
package com.alvator.jdbc;

import com.alvator.data2.DataSchema;

import java.sql.SQLException;

/**
 * The JDBC 4 column metadata: ElxResultSetMetaData3 with the wrapper calls.
 */
public class ElxResultSetMetaData4
	extends ElxResultSetMetaData3
{

	public ElxResultSetMetaData4(ElxResultSet3 rs, DataSchema schema)
	{
		super(rs, schema);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		// Unwrapping succeeds only when this object is itself an instance of iface, and then
		// returns this cast to it.
		if (isWrapperFor(iface))
			return iface.cast(this);
		throw new SQLException("Not a wrapper for " + iface.getName());
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		return iface.isInstance(this);
	}

}

/*
 * Exposes a DataSchema's columns as JDBC result-set metadata, translating JDBC's one-based column
 * numbers to the schema's zero-based indexes on every lookup. Each column's numeric type id is
 * mapped separately to a Java class name, a java.sql.Types code, a display size, a precision and a
 * scale. The table name comes from the owning result set, while catalog, schema, auto-increment,
 * case and write questions get fixed answers.
 */
package com.alvator.jdbc;

import com.alvator.data2.DataAttributes;
import com.alvator.data2.DataSchema;
import com.alvator.data2.DataType;
import com.alvator.data2.attributes.Nullable;

import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

public abstract class ElxResultSetMetaData3
	implements ResultSetMetaData
{

	/**
	 * Used only by getTableName, so every column reports the same table.
	 */
	private final ElxResultSet3 m_ResultSet;
	/**
	 * Indexed from zero, so each method subtracts one from the JDBC column before asking it; JDBC
	 * column 1 is schema index 0.
	 */
	private final DataSchema m_Schema;

	public ElxResultSetMetaData3(ElxResultSet3 rs, DataSchema schema)
	{
		super();
		m_ResultSet = rs;
		m_Schema = schema;
	}

	public String getCatalogName(int column) throws SQLException
	{
		return "";
	}

	public String getColumnClassName(int column) throws SQLException
	{
		DataType type = m_Schema.getColumnType(column - 1);
		switch (type.getTypeId())
		{
		case 17: // binary
			return byte[].class.getName();
		case 3: // boolean
			return Boolean.class.getName();
		case 2: // string
			return String.class.getName();
		case 8: // integer
			return Long.class.getName();
		case 6: // floating point
			return Double.class.getName();
		case 18: // decimal
			return BigDecimal.class.getName();
		case 4: // date
			return Date.class.getName();
		case 12: // time
			return Date.class.getName();
		case 13: // date and time
			return Date.class.getName();
		case 0: // untyped
			return Object.class.getName();
		}
		// An id not listed yields null here, whereas getColumnType falls back to Types.OTHER for
		// the same id.
		return null;
	}

	public int getColumnCount() throws SQLException
	{
		return m_Schema.getColumnCount();
	}

	public int getColumnDisplaySize(int column) throws SQLException
	{
		DataType type = m_Schema.getColumnType(column - 1);
		// Fixed widths by type, not by data: booleans get 5, strings 32 and every other type 10.
		switch (type.getTypeId())
		{
		case 3:
			return 5;
		case 2:
			return 32;
		default:
			return 10;
		}
	}

	public String getColumnLabel(int column) throws SQLException
	{
		return m_Schema.getColumnName(column - 1);
	}

	public String getColumnName(int column) throws SQLException
	{
		// Returns the same schema name as getColumnLabel, so label and name never differ.
		return m_Schema.getColumnName(column - 1);
	}

	public int getColumnType(int column) throws SQLException
	{
		DataType type = m_Schema.getColumnType(column - 1);
		// The three time ids split into DATE, TIME and TIMESTAMP, although getColumnClassName
		// reports java.util.Date for all three.
		switch (type.getTypeId())
		{
		case 17:
			return Types.VARBINARY;
		case 3:
			return Types.BOOLEAN;
		case 2:
			return Types.VARCHAR;
		case 8:
			return Types.BIGINT;
		case 6:
			return Types.DOUBLE;
		case 18:
			return Types.DECIMAL;
		case 4:
			return Types.DATE;
		case 12:
			return Types.TIME;
		case 13:
			return Types.TIMESTAMP;
		case 0:
			return Types.OTHER;
		}
		return Types.OTHER;
	}

	public String getColumnTypeName(int column) throws SQLException
	{
		return m_Schema.getColumnType(column - 1).getTypeName();
	}

	public int getPrecision(int column) throws SQLException
	{
		DataType type = m_Schema.getColumnType(column - 1);
		// Strings, decimals and binary report Integer.MAX_VALUE as their precision; every other
		// type reports 0.
		switch (type.getTypeId())
		{
		case 2:
			return Integer.MAX_VALUE;
		case 18:
			return Integer.MAX_VALUE;
		case 17:
			return Integer.MAX_VALUE;
		}
		return 0;
	}

	public int getScale(int column) throws SQLException
	{
		DataType type = m_Schema.getColumnType(column - 1);
		// Decimal scale is also Integer.MAX_VALUE; other types report 0.
		if (type.getTypeId() == 18)
			return Integer.MAX_VALUE;
		return 0;
	}

	public String getSchemaName(int column) throws SQLException
	{
		return "";
	}

	public String getTableName(int column) throws SQLException
	{
		return m_ResultSet.getTableName();
	}

	public boolean isAutoIncrement(int column) throws SQLException
	{
		return false;
	}

	public boolean isCaseSensitive(int column) throws SQLException
	{
		return true;
	}

	public boolean isCurrency(int column) throws SQLException
	{
		return false;
	}

	public boolean isDefinitelyWritable(int column) throws SQLException
	{
		return false;
	}

	public int isNullable(int column) throws SQLException
	{
		DataAttributes attrs = m_Schema.getAttributes(column - 1);
		// A column with no Nullable attribute falls through to columnNullable; one whose attribute
		// says not nullable gives columnNoNulls.
		Nullable n = (Nullable)attrs.getAttribute(Nullable.class);
		if (n != null)
			return (n.isNullable() ? ResultSetMetaData.columnNullable : ResultSetMetaData.columnNoNulls);
		return ResultSetMetaData.columnNullable;
	}

	public boolean isReadOnly(int column) throws SQLException
	{
		// Every column is read-only, which matches isWritable and isDefinitelyWritable returning
		// false.
		return true;
	}

	public boolean isSearchable(int column) throws SQLException
	{
		return true;
	}

	public boolean isSigned(int column) throws SQLException
	{
		// Signedness follows the type's isNumeric flag, so any numeric type counts as signed.
		return m_Schema.getColumnType(column - 1).isNumeric();
	}

	public boolean isWritable(int column) throws SQLException
	{
		return false;
	}

}

/*
 * Builds eleven columns from ROWS and checks what the metadata reports when used as a plain
 * ResultSetMetaData. JUnit runs the constructor before each test, so every test gets a fresh
 * instance over the same schema.
 */
package com.alvator.jdbc;

import static org.junit.Assert.*;

import com.alvator.data2.DataAttributes;
import com.alvator.data2.DataSchema;
import com.alvator.data2.DataType;
import com.alvator.data2.attributes.Nullable;

import java.sql.*;

import org.junit.Test;

/**
 * One test per job of the column metadata, reached as a caller does through ElxResultSetMetaData4.
 */
public class ElxResultSetMetaData3Test
{

	/**
	 * The value the tests expect for the precision of the ids 2, 17 and 18 and for the scale of id
	 * 18.
	 */
	private static final int M = Integer.MAX_VALUE;
	// Column i + 1 has the type id in row i: id, SQL type, display size, precision, scale, signed (1).
	// 99 is an id the switches don't list.
	private static final int[][] ROWS = { { 0, Types.OTHER, 10, 0, 0, 0 }, { 2, Types.VARCHAR, 32, M, 0, 0 },
		{ 3, Types.BOOLEAN, 5, 0, 0, 0 }, { 4, Types.DATE, 10, 0, 0, 0 }, { 6, Types.DOUBLE, 10, 0, 0, 1 },
		{ 8, Types.BIGINT, 10, 0, 0, 1 }, { 12, Types.TIME, 10, 0, 0, 0 }, { 13, Types.TIMESTAMP, 10, 0, 0, 0 },
		{ 17, Types.VARBINARY, 10, M, 0, 0 }, { 18, Types.DECIMAL, 10, M, M, 1 }, { 99, Types.OTHER, 10, 0, 0, 0 } };
	/**
	 * The expected class name for each row, in ROWS order. The entry for the unlisted id 99 is
	 * null, and [B is the JVM name of byte[].
	 */
	private static final String[] CLASSES = { "java.lang.Object", "java.lang.String", "java.lang.Boolean",
		"java.util.Date", "java.lang.Double", "java.lang.Long", "java.util.Date", "java.util.Date", "[B",
		"java.math.BigDecimal", null };

	private final ResultSetMetaData m_MetaData;

	public ElxResultSetMetaData3Test()
	{
		super();
		DataSchema schema = new DataSchema();
		for (int i = 0; i < ROWS.length; i++)
		{
			// Column 2 puts a String ahead of Nullable(true), to show that a non-Nullable
			// attribute before it does not hide it. The remaining columns carry no attributes.
			DataAttributes attrs = (i == 0 ? new DataAttributes(new Nullable(false))
				: i == 1 ? new DataAttributes("other", new Nullable(true)) : new DataAttributes());
			// Schema index i is JDBC column i + 1, and "t" + i is the type name getColumnTypeName
			// must return.
			schema.addColumn("c" + i, new DataType(ROWS[i][0], "t" + i), attrs);
		}
		m_MetaData = new ElxResultSetMetaData4(new ElxResultSet3("orders"), schema);
	}

	@Test
	public void columns() throws SQLException
	{
		assertEquals(ROWS.length, m_MetaData.getColumnCount());
		assertEquals("c0", m_MetaData.getColumnName(1));
		assertEquals("c3", m_MetaData.getColumnName(4));
		assertEquals("c3", m_MetaData.getColumnLabel(4));
	}

	@Test
	public void types() throws SQLException
	{
		for (int i = 0; i < ROWS.length; i++)
		{
			// For example, row 5 has id 8, so column 6 must report Types.BIGINT and
			// java.lang.Long.
			assertEquals(ROWS[i][1], m_MetaData.getColumnType(i + 1));
			assertEquals(CLASSES[i], m_MetaData.getColumnClassName(i + 1));
			assertEquals("t" + i, m_MetaData.getColumnTypeName(i + 1));
		}
	}

	@Test
	public void sizes() throws SQLException
	{
		for (int i = 0; i < ROWS.length; i++)
		{
			// Row 1 expects a display size of 32 and row 2 expects 5; all other rows expect 10.
			assertEquals(ROWS[i][2], m_MetaData.getColumnDisplaySize(i + 1));
			assertEquals(ROWS[i][3], m_MetaData.getPrecision(i + 1));
			assertEquals(ROWS[i][4], m_MetaData.getScale(i + 1));
		}
	}

	@Test
	public void nullability() throws SQLException
	{
		assertEquals(ResultSetMetaData.columnNoNulls, m_MetaData.isNullable(1));
		assertEquals(ResultSetMetaData.columnNullable, m_MetaData.isNullable(2));
		// Column 3 has no Nullable attribute yet is expected to be columnNullable.
		assertEquals(ResultSetMetaData.columnNullable, m_MetaData.isNullable(3));
	}

	@Test
	public void signedness() throws SQLException
	{
		// Only rows with the ids 6, 8 and 18, the ones DataType.isNumeric lists, are expected to
		// be signed.
		for (int i = 0; i < ROWS.length; i++)
			assertEquals(ROWS[i][5] == 1, m_MetaData.isSigned(i + 1));
	}

	@Test
	public void tableName() throws SQLException
	{
		assertEquals("orders", m_MetaData.getTableName(2));
	}

	@Test
	public void readOnlyAnswers() throws SQLException
	{
		assertEquals("", m_MetaData.getCatalogName(1));
		assertEquals("", m_MetaData.getSchemaName(1));
		assertTrue(m_MetaData.isReadOnly(1) && m_MetaData.isCaseSensitive(1) && m_MetaData.isSearchable(1));
		assertFalse(m_MetaData.isWritable(1) || m_MetaData.isDefinitelyWritable(1));
		assertFalse(m_MetaData.isAutoIncrement(1) || m_MetaData.isCurrency(1));
	}

	@Test
	public void wrapper() throws SQLException
	{
		assertSame(m_MetaData, m_MetaData.unwrap(ResultSetMetaData.class));
		assertTrue(m_MetaData.isWrapperFor(ResultSetMetaData.class));
		assertFalse(m_MetaData.isWrapperFor(ResultSet.class));
		// Unwrapping to ResultSet must throw SQLException, which the empty catch accepts, while
		// fail() flags a call that returns.
		try
		{
			m_MetaData.unwrap(ResultSet.class);
			fail();
		}
		catch (SQLException expected)
		{
		}
	}

}

package com.alvator.jdbc;

/**
 * A result set over one table; the metadata asks it for the table's name.
 */
public class ElxResultSet3
{

	private final String m_TableName;

	public ElxResultSet3(String tableName)
	{
		super();
		m_TableName = tableName;
	}

	public String getTableName()
	{
		return m_TableName;
	}

}

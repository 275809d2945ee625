/*
 * Keeps a table's columns as three parallel lists of names, types and attributes. addColumn
 * appends to all three, so a column's entries always share one index.
 */
package com.alvator.data2;

import java.util.ArrayList;
import java.util.List;

/**
 * A table's ordered columns, indexed from 0.
 */
public class DataSchema
{

	private final List<String> m_Names = new ArrayList<String>();
	private final List<DataType> m_Types = new ArrayList<DataType>();
	private final List<DataAttributes> m_Attributes = new ArrayList<DataAttributes>();

	public void addColumn(String name, DataType type, DataAttributes attrs)
	{
		m_Names.add(name);
		m_Types.add(type);
		m_Attributes.add(attrs);
	}

	public int getColumnCount()
	{
		return m_Names.size();
	}

	public String getColumnName(int column)
	{
		// An index outside 0 to getColumnCount() - 1 throws IndexOutOfBoundsException from the
		// list.
		return m_Names.get(column);
	}

	public DataType getColumnType(int column)
	{
		return m_Types.get(column);
	}

	public DataAttributes getAttributes(int column)
	{
		return m_Attributes.get(column);
	}

}

package com.alvator.data2;

/**
 * A column's type: its id and its name.
 */
public class DataType
{

	private final int m_TypeId;
	private final String m_TypeName;

	public DataType(int typeId, String typeName)
	{
		super();
		m_TypeId = typeId;
		m_TypeName = typeName;
	}

	public int getTypeId()
	{
		return m_TypeId;
	}

	public String getTypeName()
	{
		return m_TypeName;
	}

	/**
	 * Floating point (6), integer (8) and decimal (18) are numeric.
	 */
	public boolean isNumeric()
	{
		return m_TypeId == 6 || m_TypeId == 8 || m_TypeId == 18;
	}

}

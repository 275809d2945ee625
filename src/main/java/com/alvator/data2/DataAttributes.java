package com.alvator.data2;

/**
 * The attribute objects of one column.
 */
public class DataAttributes
{

	private final Object[] m_Attributes;

	public DataAttributes(Object... attributes)
	{
		super();
		m_Attributes = attributes;
	}

	/**
	 * Returns the first attribute that is an instance of the class, or null where there is none.
	 */
	public Object getAttribute(Class<?> type)
	{
		for (Object attr : m_Attributes)
		{
			if (type.isInstance(attr))
				return attr;
		}
		return null;
	}

}

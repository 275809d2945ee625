package com.alvator.data2.attributes;

/**
 * A column attribute that tells whether the column takes nulls.
 */
public class Nullable
{

	private final boolean m_Nullable;

	public Nullable(boolean nullable)
	{
		super();
		m_Nullable = nullable;
	}

	public boolean isNullable()
	{
		return m_Nullable;
	}

}

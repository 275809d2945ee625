/*
 * Builds a three-column schema for a table named orders and wraps it in ElxResultSetMetaData4
 * together with an ElxResultSet3. It then prints each column's metadata through the standard
 * ResultSetMetaData calls.
 */
import com.alvator.data2.DataAttributes;
import com.alvator.data2.DataSchema;
import com.alvator.data2.DataType;
import com.alvator.data2.attributes.Nullable;
import com.alvator.jdbc.ElxResultSet3;
import com.alvator.jdbc.ElxResultSetMetaData4;

import java.sql.ResultSetMetaData;

/**
 * Prints the column metadata of a small table, one line per column.
 */
public class Example
{

	public static void main(String[] args) throws Exception
	{
		DataSchema schema = new DataSchema();
		schema.addColumn("id", new DataType(8, "integer"), new DataAttributes(new Nullable(false)));
		// The name column carries no Nullable attribute.
		schema.addColumn("name", new DataType(2, "string"), new DataAttributes());
		schema.addColumn("price", new DataType(18, "decimal"), new DataAttributes(new Nullable(true)));
		ResultSetMetaData md = new ElxResultSetMetaData4(new ElxResultSet3("orders"), schema);
		// JDBC columns are numbered from 1, so the loop runs from 1 to getColumnCount inclusive,
		// unlike the 0-based DataSchema.
		for (int i = 1; i <= md.getColumnCount(); i++)
			System.out.printf("%s.%s type=%s sql=%d class=%s display=%d precision=%d scale=%d nullable=%d signed=%b%n",
				md.getTableName(i), md.getColumnLabel(i), md.getColumnTypeName(i), md.getColumnType(i),
				md.getColumnClassName(i), md.getColumnDisplaySize(i), md.getPrecision(i), md.getScale(i),
				md.isNullable(i), md.isSigned(i));
	}

}

package com.obmemex.java.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * One column of a ResultSet as its metadata describes it: name, database type name and the table,
 * catalog and schema it comes from, as DataSet and DataRow read them.
 */
public class DataColumn {
	private String columnName;
	private String columnTypeName;
	private String tableName;
	private String catalogName;
	private String schemaName;

	/**
	 * The result is empty when the ResultSet has no columns. Each column costs five metadata
	 * calls, so building this once per ResultSet is cheaper than once per row.
	 */
	public static DataColumn[] getListFromResultSetMetaData(ResultSetMetaData metaData) throws SQLException {
		// JDBC columns are 1-based; the array is 0-based, in the ResultSet's column order.
		DataColumn[] columns = new DataColumn[metaData.getColumnCount()];
		for (int i = 0; i < columns.length; i++) {
			DataColumn column = new DataColumn();
			column.columnName = metaData.getColumnName(i + 1);
			column.columnTypeName = metaData.getColumnTypeName(i + 1);
			// JDBC gives an empty string for table, catalog or schema where the driver doesn't
			// know it, for example a computed column.
			column.tableName = metaData.getTableName(i + 1);
			column.catalogName = metaData.getCatalogName(i + 1);
			column.schemaName = metaData.getSchemaName(i + 1);
			columns[i] = column;
		}
		return columns;
	}

	public String getColumnName(){
		return columnName;
	}

	public String getColumnTypeName(){
		return columnTypeName;
	}

	public String getTableName(){
		return tableName;
	}

	public String getCatalogName(){
		return catalogName;
	}

	public String getSchemaName(){
		return schemaName;
	}

}

/*
 * Reads a JDBC ResultSet into memory. The column metadata becomes one DataColumn array shared by
 * every DataRow, the values of each row are copied column by column, and the ResultSet is closed
 * once all rows are read. The constructor is private, so parseFromResultSet is the only way to
 * build one; rows can be added or removed later.
 */
package com.obmemex.java.db;

import java.sql.ResultSet;
import java.util.ArrayList;

public class DataSet {
	private ArrayList<DataRow> rows = new ArrayList<DataRow>();
	private DataColumn[] columns = null;

	public static DataSet parseFromResultSet(ResultSet rs) throws Exception {
		// init DataSet
		DataSet dataSet = null;

		// A null ResultSet yields a null DataSet rather than an empty one.
		if (rs != null) {
			dataSet = new DataSet();
			dataSet.columns = DataColumn.getListFromResultSetMetaData(rs
					.getMetaData());
			DataRow row = null;
			while (rs.next()) {
				row = new DataRow(dataSet.columns);
				for (int i = 0; i < dataSet.columns.length; i++) {
					// Type names starting with "N" (for example NVARCHAR), other than the numeric
					// NUMBER/NUMERIC types, are read with getNString; JDBC columns are 1-based, hence i + 1.
					String typeName = dataSet.columns[i].getColumnTypeName().toUpperCase();
					if(typeName.indexOf("N")==0 && typeName.indexOf("NUM")!=0) //Unicode
						row.set(dataSet.columns[i].getColumnName(), rs.getNString(i + 1));
					else{
						row.set(dataSet.columns[i].getColumnName(), rs.getObject(i + 1));
					}
				}
				dataSet.rows.add(row);
			}
			// The close is reached only after the last row has been read.
			rs.close();
		}
		
		return dataSet;
	}
	
	private DataSet(){
	}

	public String getTableName(){
		// Table, catalog and schema names are taken from the first column, so a set with no
		// columns throws here.
		return columns[0].getTableName();
	}
	
	public String getCatalogName(){
		return columns[0].getCatalogName();
	}
	
	public String getSchemaName(){
		return columns[0].getSchemaName();
	}
	
	public ArrayList<DataRow> getRows() {
		// Returns the list itself, so changes made through it change this set.
		return rows;
	}

	public DataRow getRow(int rowNum) {
		return rows.get(rowNum);
	}

	public int getRowCount() {
		return rows.size();
	}
	
	public void addRow(DataRow dataRow) {
		rows.add(dataRow);		
	}

	public void deleteRow(int rowNum) {
		rows.remove(rowNum);		
	}

	public void deleteRow(DataRow dataRow) {
		// Removes the first row that is equal to the given one; DataRow keeps Object.equals, so
		// only that same object matches.
		rows.remove(dataRow);		
	}
	
	public void updateToDB(String connectionStr, String[] columnName) {
		
	}
	
	public DataColumn[] getColumns(){
		return columns;
	}

}

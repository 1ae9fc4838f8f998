/*
 * Holds one row's values twice: in an array ordered like the DataColumn array it shares, and in a
 * map keyed by column name. Both set methods update the two together, so reads by index and by
 * name agree. The typed getters only cast, so a value of another type throws ClassCastException,
 * and a null value read through getInt or getBoolean throws NullPointerException on unboxing.
 */
package com.obmemex.java.db;

import java.util.Date;
import java.util.HashMap;

public class DataRow {
	private Object[] valueArray;
	private HashMap<String,Object> valueMap;
	private DataColumn[] columns;
	
	public DataRow(DataColumn[] columns){
		this.columns = columns;
		this.valueArray = new Object[columns.length];
		this.valueMap = new HashMap<String,Object>();
	}


	public void set(String columnName, Object value){
		// An unknown name gives -1, so the array write throws ArrayIndexOutOfBoundsException
		// before the map is touched.
		int index = indexOf(columnName);
		valueArray[index]=value;
		// indexOf matches ignoring case, so the map key is the declared column name; by-name
		// lookups are case-sensitive.
		valueMap.put(columns[index].getColumnName(), value);
	}

	public void set(int columnIndex, Object value){
		valueArray[columnIndex] = value;
		valueMap.put(columns[columnIndex].getColumnName(), value);
	}

	public String getString(int columnIndex){
		// A null value gives null, not the text "null".
		return valueArray[columnIndex]==null?null:valueArray[columnIndex].toString();
	}

	public String getString(String columnName){
		return valueMap.get(columnName)==null?null:valueMap.get(columnName).toString();
	}
	
	public int getInt(int columnIndex){
		return (Integer)valueArray[columnIndex];
	}

	public int getInt(String columnName){
		return (Integer)valueMap.get(columnName);
	}
	
	public boolean getBoolean(int columnIndex){
		return (Boolean)valueArray[columnIndex];
	}
	
	public boolean getBoolean(String columnName){
		return (Boolean)valueMap.get(columnName);
	}

	public Date getDate(int columnIndex){
		return (Date)valueArray[columnIndex];
	}

	public Date getDate(String columnName){
		return (Date)valueMap.get(columnName);
	}
	
	public Object getObject(int columnIndex){
		return valueArray[columnIndex];
	}

	public Object getObject(String columnName){
		return valueMap.get(columnName);
	}
	
	private int indexOf(String columnName){
		// Linear scan; when names repeat, the first matching column wins.
		for(int i=0;i<columns.length; i++)
			if(columns[i].getColumnName().equalsIgnoreCase(columnName))
				return i;
		return -1;
	}
	

}

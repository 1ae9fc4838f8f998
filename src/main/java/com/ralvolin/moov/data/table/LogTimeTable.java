/*
 * Column-name constants: a sequence number, a type and a from-date.
 */
package com.ralvolin.moov.data.table;

public class LogTimeTable {
	public static final String SEQUENCE_NUM = "sequence_num";
	public static final String TYPE = "type";
	public static final String FROM_DATE = "from_date";
	
}

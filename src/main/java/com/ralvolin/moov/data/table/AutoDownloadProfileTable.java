/*
 * Column-name constants: a row id plus a reference type and reference id.
 */
package com.ralvolin.moov.data.table;

public class AutoDownloadProfileTable {
    public static final String _ID = "_id";
    public static final String REF_TYPE = "refType";
    public static final String REF_ID = "refId";
}

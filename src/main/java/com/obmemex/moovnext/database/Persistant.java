/*
 * Contract for objects that fill their fields from a database cursor.
 */
package com.obmemex.moovnext.database;

import android.database.Cursor;

public interface Persistant {
	void setTableFields(Cursor cursor, boolean autoRefresh);
}

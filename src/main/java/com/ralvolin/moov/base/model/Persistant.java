/*
 * Objects filled from a database Cursor row.
 */
package com.ralvolin.moov.base.model;

import android.database.Cursor;

public interface Persistant {
    void setTableFields(Cursor cursor, boolean isSubObj);
}

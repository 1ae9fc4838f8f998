/*
 * Contract for models read from a Cursor and written as ContentValues.
 */
package com.ralvolin.moov.data;

import android.content.ContentValues;
import android.database.Cursor;

public interface DatabaseWrapper {

    void fromCursor(Cursor cursor);

    ContentValues toContentValues(boolean isUpdate);
}

/*
 * Keeps one last-sync timestamp string per reference type in the LAST_SYNC_DATE table, reached
 * through a content provider whose resolver is taken once from the application instance.
 * SetLastSyncDate calls isExist first, then updates the matching row or inserts a new one, so this
 * code writes each refType to a single row. getLastSyncDate reads the value back, and clear
 * removes the rows.
 */
package com.obmemex.moovnext.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ralvolin.moov.App;

public class LastSyncDateTable {
	private static ContentResolver cr = App
			.Companion.instance().getContentResolver();
	private static Uri uriLastSyncDate = Uri
			.parse("content://com.obmemex.moovnext.database.provider/LAST_SYNC_DATE");

	/**
	 * Reads last_sync_date from the first row whose refType matches. Any exception is swallowed
	 * and leaves the empty string as the result, including the one thrown when the cursor has no
	 * rows.
	 */
	public static String getLastSyncDate(String refType) {
		Cursor cursor = null;
		String lastSyncDate = "";
		try {
			cursor = cr.query(uriLastSyncDate,
					null,
					"refType=?",
					new String[] { refType }, null);
			cursor.moveToFirst();
			lastSyncDate = cursor.getString(cursor
					.getColumnIndex("last_sync_date"));
		} catch (Exception ex) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return lastSyncDate;
	}

	public static void SetLastSyncDate(String lastSyncDate, String refType) {
		ContentValues updateValues = new ContentValues();
		updateValues.put("refType", refType);
		updateValues.put("last_sync_date", lastSyncDate);

		if (isExist(refType)) {
			cr.update(uriLastSyncDate, updateValues,
					"refType=?",
					new String[] { refType });
		} else {
			cr.insert(uriLastSyncDate, updateValues);
		}
	}

	public static boolean isExist(String refType) {
		boolean isExist = false;
		Cursor cursor = null;
		try {
			cursor = cr.query(uriLastSyncDate,
					null,
					"refType=?",
					new String[] { refType }, null);
			// A null cursor throws here, the exception is caught, and the method reports false.
			if (cursor.getCount() > 0) {
				isExist = true;
			}
		} catch (Exception ex) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return isExist;
	}

	public static void clear() {
		// Passes no selection, which by ContentResolver convention targets every row at this URI.
		cr.delete(uriLastSyncDate, null, null);
	}
}

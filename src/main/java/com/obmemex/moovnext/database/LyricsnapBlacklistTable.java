/*
 * Records content ids blocked from Lyricsnap in the LYRICSNAP_BLACKLIST provider table. block
 * inserts a row with active set to 1, but only after isBlocked finds no active row for that id.
 * unblock deletes rows by id, and isBlocked counts rows that match both the id and active = 1.
 */
package com.obmemex.moovnext.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ralvolin.moov.App;

public class LyricsnapBlacklistTable {

	public static void block(String contentId) {
		ContentValues insertValues = new ContentValues();
		insertValues.put(Column.CONTENT_ID, contentId);
		insertValues.put(Column.ACTIVE, 1);
		// Errors from the check or the insert are swallowed, so a failed block gives no sign to
		// the caller.
		try {
			if (!isBlocked(contentId)) {
				// This contentId is not blocked, insert
				App.Companion.instance()
						.getContentResolver()
						.insert(Uri.parse("content://com.obmemex.moovnext.database.provider"
								+ "/LYRICSNAP_BLACKLIST"), insertValues);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes every row for the id whatever its active value, and returns the number of rows the
	 * provider reports removed.
	 */
	public static int unblock(String contentId) {
		return App
				.Companion.instance()
				.getContentResolver()
				.delete(Uri.parse("content://com.obmemex.moovnext.database.provider"
						+ "/LYRICSNAP_BLACKLIST"),
						Column.CONTENT_ID + "=?",
						new String[] { contentId });
	}

	public static boolean isBlocked(String contentId) {
		boolean blocked = false;
		Cursor c = null;
		try {
			c = App
					.Companion.instance()
					.getContentResolver()
					.query(Uri.parse("content://com.obmemex.moovnext.database.provider"
							+ "/LYRICSNAP_BLACKLIST"),
							new String[] { Column._ID },
							Column.CONTENT_ID
									+ "=? AND "
									+ Column.ACTIVE
									+ "=1", new String[] { contentId }, null);
			// Only rows with active exactly 1 count here. A row stored with any other active value
			// reports false and does not stop block from adding a second row for the same id.
			if (c != null && c.getCount() > 0) {
				blocked = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return blocked;
	}

	/**
	 * TABLE COLUMNS<br />
	 * <br />
	 * _ID<BR>
	 * CONTENT_ID<br>
	 * ACTIVE<br>
	 */
	interface Column {
		public static final String _ID = "_id";
		public static final String CONTENT_ID = "content_id";
		public static final String ACTIVE = "active";
	}
}

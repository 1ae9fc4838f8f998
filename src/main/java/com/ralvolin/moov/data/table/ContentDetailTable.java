/*
 * Names the content_detail table and its columns and reads them through a content provider.
 * Returns as a set the content ids last updated over seven days ago, plus a fixed set of ids.
 */
package com.ralvolin.moov.data.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.ralvolin.moov.App;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class ContentDetailTable {
	public static final String _NAME = "content_detail";
	
	public static final String CONTENT_ID = "content_id";
	public static final String IMAGE_URL_LARGE = "image_url_large";
	public static final String COMPOSER = "composer";
	public static final String ARRANGER = "arranger";
	public static final String LABEL = "label";
	public static final String LYRIC = "lyrics";
	public static final String ROLLING_LYRIC = "rolling_lyrics";
	public static final String UPDATE_TIME = "update_time";
	public static final String COPYRIGHT = "copyright";
	
	/**
	 * Resolved once when the class loads, so the application instance must exist before first use.
	 */
	private static ContentResolver cr = App.Companion.instance().getContentResolver();
	private static Uri uriContentDetail = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL");
	
	public static HashSet<String> getHardcodeContentList(){
		HashSet<String> list = new HashSet<String>();
		list.add("VAHM03376013");
        return list;
	}
	
	public static HashSet<String> getOutdatedContentList() {
		HashSet<String> list = new HashSet<String>();
		Cursor cursor = null;
		try {
			// Selects rows updated before now minus 604,800,000 ms (seven days); the cutoff is
			// passed as a string argument.
			cursor = cr.query(uriContentDetail, null, UPDATE_TIME + "<?", new String[]{System.currentTimeMillis()- TimeUnit.DAYS.toMillis(7)+""}, null);
			while (cursor.moveToNext()) {
				list.add(cursor.getString(cursor.getColumnIndex(CONTENT_ID)));
			}
		} catch (Exception e) {
			// On any failure the ids gathered so far are returned.
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();

		}
        return list;
	}
}

/*
 * Saves and reads track metadata rows through a content provider URI, using one ContentResolver
 * taken from the App instance when the class loads. saveContent turns a Content into column
 * values, then calls isExist to choose between an update keyed on content_id and an insert.
 * findContent reads the first matching row back into a Content through ContentCompat.wrapCursor.
 * Exceptions are printed and swallowed, so a failure shows only as a null or false result or as a
 * skipped write.
 */
package com.obmemex.moovnext.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.audio.ContentCompat;

public class ContentTable {
    private static Uri uriContent = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");
    /**
     * This is resolved once during class initialization, so the App instance must exist before any
     * method here is first called.
     */
    private static ContentResolver cr = App.Companion.instance().getContentResolver();

    public static void saveContent(Content content) {
        ContentValues values = new ContentValues();
        values.put("content_id", content.getRefValue());
        // Null or empty strings are left out of the values, so an update keeps the column's stored
        // value instead of blanking it.
        if (content.getTitle() != null && !content.getTitle().isEmpty()) {
            values.put("content_name", content.getTitle());
        }
        if (content.getRefType() != null && !content.getRefType().isEmpty()) {
            values.put("content_type", content.getRefType());
        }
        if (content.getAlbumId() != null && !content.getAlbumId().isEmpty()) {
            values.put("album_id", content.getAlbumId());
        }
        if (content.getAlbumTitle() != null && !content.getAlbumTitle().isEmpty()) {
            values.put("album_title", content.getAlbumTitle());
        }
        if (content.getArtistName() != null && !content.getArtistName().isEmpty()) {
            values.put("artist_name", content.getArtistName());
        }
        // A duration of 0 is treated as unknown and not written, so an update keeps any stored
        // length.
        if (content.getDuration() != 0) {
            values.put("length", content.getDuration());
        }
        values.put("explicit", content.isExplicit());
        if (content.getImage() != null) {
            values.put("image_url", content.getImage());
        }
        // Unlike explicit, the offair flag is stored as the string "1" or "0".
        values.put("offair", content.isOffair() ? "1" : "0");
        if (content.getArtistId() != null && !content.getArtistId().isEmpty()) {
            values.put("artistId", content.getArtistId());
        }
        if (content.getQualities() != null) {
            values.put("qualities", content.getQualities());
        }
        try {
            if (isExist(content.getRefValue())) {
                // Only the columns present in values change; for example, a second save with no
                // album title leaves the earlier album_title in place.
                cr.update(uriContent, values, "content_id=?", new String[]{content.getRefValue()});
            } else {
                cr.insert(uriContent, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Content findContent(String contentId) {
        Cursor cursor = null;
        // A null id returns null without querying the provider.
        if (contentId == null)
            return null;
        try {
            cursor = cr.query(uriContent, null, "content_id=?", new String[]{contentId}, null);
            Content content;
            // A null cursor or no matching row falls through to the final return null.
            if (cursor != null && cursor.getCount() != 0) {
                // This moves from before the first row to the first row; if several rows match,
                // only that first row is used.
                cursor.moveToNext();
                content = ContentCompat.wrapCursor(cursor);
                return content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static boolean isExist(String contentId) {
        Cursor cursor = null;
        try {
            // Only the content_id column is projected because just the row count is needed.
            cursor = cr.query(uriContent, new String[]{"content_id"}, "content_id=?", new String[]{contentId}, null);
            // If the query returns a null cursor, getCount throws, and the catch below leads to
            // false.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return false;
    }
}

/*
 * Queues pending sync operations in the SYNC_ACTION provider table, one row per refId and refType
 * pair. For the "UPL" type, insert first checks MY_PLAYLIST and records nothing when any row of
 * that playlist has contentStatus "0". Otherwise it stamps the action and the current time,
 * updates the pair's row, and inserts only when no row changed. delete drops a pair's row, and
 * getMaxActionDate scans one type's rows for the latest stamp.
 */
package com.obmemex.moovnext.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.IntDef;

import com.ralvolin.moov.App;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SyncActionTable {

    /**
     * Integer codes accepted by insert; each maps to the action_type text stored in the row.
     */
    public static final int ACTION_UPDATE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_REORDER = 2;

    /**
     * Source-retained annotation that limits int parameters marked SyncAction to the three codes
     * above for lint checks.
     */
    @IntDef({
            ACTION_UPDATE,
            ACTION_DELETE,
            ACTION_REORDER
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncAction {
    }

    private static ContentResolver cr = App
            .Companion.instance().getContentResolver();

    public static void insert(@SyncAction int action, String refId, String refType) {
        if (refType.equals("UPL")) {
            Cursor cursor = null;
            try {
                cursor = cr
                        .query(Uri.parse("content://com.obmemex.moovnext.database.provider"
                                        + "/MY_PLAYLIST"),
                                new String[]{"contentStatus"},
                                "playlistId" + "=?",
                                new String[]{refId}, null);
                // One row with status "0" is enough to return early, so nothing is written for
                // that playlist.
                while (cursor.moveToNext()) {
                    if (cursor.getString(0).equals("0"))
                        return;
                }
            } catch (Exception e) {
                // A null cursor or a null status value also ends up here, and the action is still
                // recorded.
                e.printStackTrace();
                // contentStatus not found, we'll still continue to insert the value
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }


        ContentValues insertValues = new ContentValues();
        insertValues.put("refId", refId);
        insertValues.put("refType", refType);

        // A code outside the three leaves action_type unset, so this call writes no action type.
        switch (action) {
            case ACTION_UPDATE:
                insertValues.put("action_type",
                        "UPDATE");
                break;
            case ACTION_DELETE:
                insertValues.put("action_type",
                        "DELETE");
                break;
            case ACTION_REORDER:
                insertValues.put("action_type",
                        "REORDER");
                break;            
        }

        // The fixed-width fourteen-digit local time means that comparing the values as longs in
        // getMaxActionDate follows chronological order.
        SimpleDateFormat sdfDatabase = new SimpleDateFormat("yyyyMMddHHmmss");
        insertValues.put("actionDate",
                sdfDatabase.format(new Date()));

        // The update runs first so that a repeated action on the same pair replaces the earlier
        // action and time instead of adding a row. The insert runs only when the update matched no
        // row.
        int affectedRow = cr.update(Uri.parse("content://com.obmemex.moovnext.database.provider"
                        + "/SYNC_ACTION"), insertValues,
                "refId" + "=? AND "
                        + "refType" + "=?",
                new String[]{refId, refType});

        if (affectedRow == 0) {
            cr.insert(Uri.parse("content://com.obmemex.moovnext.database.provider"
                    + "/SYNC_ACTION"), insertValues);
        }
    }

    public static void delete(String refId, String refType) {
        cr.delete(Uri.parse("content://com.obmemex.moovnext.database.provider"
                + "/SYNC_ACTION"), "refId" + "=? AND "
                + "refType" + "=?", new String[]{refId,
                refType});
    }

    /**
     * Returns the largest actionDate among the rows of refType, or the empty string when there are
     * none.
     */
    public static String getMaxActionDate(String refType) {
        Cursor cursor = null;
        String maxActionDate = "";
        try {
            cursor = cr.query(Uri.parse("content://com.obmemex.moovnext.database.provider"
                            + "/SYNC_ACTION"), null,
                    "refType" + "=?",
                    new String[]{refType}, null);
            while (cursor.moveToNext()) {
                // The first row is taken as it is; each later row is compared numerically against
                // the current maximum.
                if (maxActionDate.equals("")) {
                    maxActionDate = cursor
                            .getString(cursor
                                    .getColumnIndex("actionDate"));
                } else {
                    long intMaxActionDate = Long.parseLong(maxActionDate);
                    long intActionDate = Long
                            .parseLong(cursor.getString(cursor
                                    .getColumnIndex("actionDate")));
                    if (intMaxActionDate < intActionDate) {
                        maxActionDate = cursor
                                .getString(cursor
                                        .getColumnIndex("actionDate"));
                    }
                }
            }
        } catch (Exception ex) {
            // A missing or unparsable date, or a null cursor, discards the partial result and
            // returns the empty string.
            maxActionDate = "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return maxActionDate;
    }
}

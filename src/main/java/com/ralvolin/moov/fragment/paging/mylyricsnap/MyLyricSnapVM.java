/*
 * View model for a lyric snap row, filled from a database cursor through the DatabaseWrapper
 * interface and reported to the list with a fixed view type.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.data.DatabaseWrapper;

public class MyLyricSnapVM extends BaseVM implements DatabaseWrapper{
    int _id;
    String refId;
    String img;
    String productTitle;
    String artistName;
    String albumName;

    @Override
    public void fromCursor(Cursor cursor) {
        // Each column is looked up by name, so the cursor must contain all six columns: _id,
        // refId, img, productTitle, artistName and albumName.
        this._id = cursor.getInt(cursor.getColumnIndex("_id"));
        this.refId = cursor.getString(cursor.getColumnIndex("refId"));
        this.img = cursor.getString(cursor.getColumnIndex("img"));
        this.productTitle = cursor.getString(cursor.getColumnIndex("productTitle"));
        this.artistName = cursor.getString(cursor.getColumnIndex("artistName"));
        this.albumName = cursor.getString(cursor.getColumnIndex("albumName"));
    }

    @Override
    public int getViewType() {
        return 16;
    }

    @Override
    public ContentValues toContentValues(boolean containID) {
        return null;
    }
}

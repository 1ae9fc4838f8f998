/*
 * Stores one sync marker per log kind, keyed by TYPE_CONTENT or TYPE_PLAYLIST, holding a sequence
 * number and a from-date string. It converts to and from database rows the same way as the other
 * DatabaseWrapper models.
 */
package com.ralvolin.moov.core.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvolin.moov.data.DatabaseWrapper;

/**
 * The time for content log or playlist log, which get the data with this time
 */
public class LogTime implements DatabaseWrapper {

    public static final int TYPE_CONTENT = 1;

    public static final int TYPE_PLAYLIST = 2;

    /**
     * Has no setter, so only the second constructor or fromCursor can assign it. With the
     * no-argument constructor it stays null until a row is read.
     */
    private Integer type;

    public LogTime() {

    }

    public LogTime(Integer type, Integer sequenceNum, String fromDate) {
        this.type = type;
        this.sequenceNum = sequenceNum;
        this.fromDate = fromDate;
    }

    public Integer getType() {
        return type;
    }

    private Integer sequenceNum;

    public Integer getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(Integer sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    private String fromDate;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @Override
    public void fromCursor(Cursor c) {
        String[] columnNames = c.getColumnNames();
        if (columnNames != null) {
            for (int i = 0; i < columnNames.length; i++) {
                switch (columnNames[i]) {
                    case "type":
                        type = c.getInt(i);
                        break;

                    case "sequence_num":
                        sequenceNum = c.getInt(i);
                        break;

                    case "from_date":
                        fromDate = c.getString(i);
                        break;
                }
            }
        }
    }

    @Override
    public ContentValues toContentValues(boolean hasId) {
        ContentValues values = new ContentValues();
        // type is written only when hasId is true. With hasId false the values carry just
        // sequence_num and from_date, so an update leaves the row's type untouched.
        if (hasId) {
            values.put("type", type);
        }
        values.put("sequence_num", sequenceNum);
        values.put("from_date", fromDate);
        return values;
    }

}

/*
 * Holds one content-play log row and converts it to and from database rows for the DatabaseWrapper
 * contract. fromCursor fills fields by matching each cursor column name, and toContentValues
 * writes every field back under those same names. Getters for quality, membership type and the
 * profile and module fields replace unset values with defaults. The raw fields, not those
 * defaults, are what get persisted.
 */
package com.ralvolin.moov.core.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.ralvolin.moov.data.DatabaseWrapper;

public class ContentLog implements DatabaseWrapper {

    private String mUserId;

    private String mContentId;

    private String mStartTime;

    private Integer mDuration;

    private String mQuality;

    private String mSourceFrom;

    private Integer mMembershipType;

    private String mProfileType;

    private String mProfileId;

    private String mModuleType;

    private String mModuleId;

    public String getUserId() {
        return mUserId;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public Integer getDuration() {
        return mDuration;
    }

    public String getQuality() {
        // A null or empty quality reads as "SD". toContentValues stores the raw field, so the
        // default is never written to the row.
        return TextUtils.isEmpty(mQuality) ? "SD" : mQuality;
    }

    public String getSourceFrom() {
        return mSourceFrom;
    }

    public Integer getMembershipType() {
        // Null becomes 0, so callers can unbox the result without a null check.
        return mMembershipType == null ? 0 : mMembershipType;
    }

    public String getProfileType() {
        // This getter and the three below map only null to an empty string; a stored empty string
        // comes back unchanged.
        return mProfileType == null ? "" : mProfileType;
    }

    public String getProfileId() {
        return mProfileId == null ? "" : mProfileId;
    }

    public String getModuleType() {
        return mModuleType == null ? "" : mModuleType;
    }

    public String getModuleId() {
        return mModuleId == null ? "" : mModuleId;
    }

    @Override
    public void fromCursor(Cursor c) {
        // Columns are matched by name, not fixed index, so a projection with only some columns, in
        // any order, fills just those fields. Fields for absent columns keep their current values,
        // which is null on a fresh object. Unrecognised column names fall through the switch and
        // are ignored.
        String[] columnNames = c.getColumnNames();
        if (columnNames != null) {
            for (int i = 0; i < columnNames.length; i++) {
                switch (columnNames[i]) {
                    case "user_id":
                        mUserId = c.getString(i);
                        break;

                    case "content_id":
                        mContentId = c.getString(i);
                        break;

                    case "start_time":
                        mStartTime = c.getString(i);
                        break;

                    case "duration":
                        mDuration = c.getInt(i);
                        break;

                    case "quality":
                        mQuality = c.getString(i);
                        break;

                    case "source_from":
                        mSourceFrom = c.getString(i);
                        break;

                    case "membershipType":
                        mMembershipType = c.getInt(i);
                        break;

                    case "profileType":
                        mProfileType = c.getString(i);
                        break;

                    case "profileId":
                        mProfileId = c.getString(i);
                        break;

                    case "moduleType":
                        mModuleType = c.getString(i);
                        break;

                    case "moduleId":
                        mModuleId = c.getString(i);
                        break;
                }
            }
        }
    }

    @Override
    public ContentValues toContentValues(boolean hasId) {
        ContentValues values = new ContentValues();
        values.put("user_id", mUserId);
        values.put("content_id", mContentId);
        values.put("start_time", mStartTime);
        values.put("duration", mDuration);
        // The raw field is stored rather than getQuality(), so a null quality stays null in the
        // database while still displaying as "SD".
        values.put("quality", mQuality);
        values.put("source_from", mSourceFrom);
        values.put("membershipType", mMembershipType);
        values.put("profileType", mProfileType);
        values.put("profileId", mProfileId);
        values.put("moduleType", mModuleType);
        values.put("moduleId", mModuleId);
        return values;
    }

}

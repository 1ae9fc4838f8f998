/*
 * A parcelable run status for a record and a Facebook user, where status is meant to be "R" for a
 * started run or "F" for a finished one. The four-argument constructor turns null strings into ""
 * and a null status into START_RUN, while the no-argument constructor leaves every field null.
 * setFacebookId and setStatus return this so they can be chained, but setFacebookName does not.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RunStatus implements Parcelable {

    public static final Creator<RunStatus> CREATOR = new Creator<RunStatus>() {
        @Override
        public RunStatus createFromParcel(Parcel in) {
            return new RunStatus(in);
        }

        @Override
        public RunStatus[] newArray(int size) {
            return new RunStatus[size];
        }
    };

    public static final String START_RUN = "R";
    public static final String END_RUN = "F";

    /**
     * SOURCE retention makes this a lint-time check only; at runtime setStatus accepts any string.
     */
    @StringDef({START_RUN, END_RUN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    private String recordId;
    private String facebookId;
    private String facebookName;
    private String status;

    /**
     * Reads in the same order writeToParcel writes: record id, Facebook id, Facebook name, status.
     */
    protected RunStatus(Parcel in) {
        recordId = in.readString();
        facebookId = in.readString();
        facebookName = in.readString();
        status = in.readString();
        // Any non-null status other than START_RUN is read back as END_RUN; a null status stays
        // null.
        status = status == null ? null : status.equals(START_RUN)? START_RUN : END_RUN;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeString(facebookId);
        dest.writeString(facebookName);
        dest.writeString(status);
    }

    public RunStatus() {

    }

    /**
     * Takes the Facebook name before the Facebook id, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public RunStatus(String recordId, String facebookName, String facebookId, String status) {
        this.recordId = recordId == null ? "" : recordId;
        this.facebookName = facebookName == null ? "" : facebookName;
        this.facebookId = facebookId == null ? "" : facebookId;
        this.status = status == null ? START_RUN : status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public RunStatus setFacebookId(String facebookId) {
        this.facebookId = facebookId;
        return this;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    @Status
    public String getStatus() {
        return status;
    }

    public RunStatus setStatus(@Status String status) {
        this.status = status;
        return this;
    }
}

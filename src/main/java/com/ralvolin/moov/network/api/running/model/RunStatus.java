/*
 * Carries a run's recordId, a user name and id, and a status of START_RUN or END_RUN, and passes
 * them between Android components as a Parcelable. The full constructor replaces null text with
 * empty strings and a null status with START_RUN. The setters and the Parcel constructor store
 * values as they come.
 */
package com.ralvolin.moov.network.api.running.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RunStatus implements Parcelable {

    public static final String START_RUN = "R";
    public static final String END_RUN = "F";

    /**
     * Restricts annotated String parameters and returns to START_RUN or END_RUN for lint checks
     * only; SOURCE retention means nothing is enforced at run time.
     */
    @StringDef({START_RUN, END_RUN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    private String recordId;
    private String facebookName;
    private String facebookId;
    private String status;

    /**
     * Leaves every field null until a setter runs.
     */
    public RunStatus() {
        // empty
    }

    public RunStatus(String recordId,
                     String facebookName,
                     String facebookId,
                     @Status String status) {
        this.recordId = recordId == null ? "" : recordId;
        this.facebookName = facebookName == null ? "" : facebookName;
        this.facebookId = facebookId == null ? "" : facebookId;
        this.status = status == null ? START_RUN : status;
    }

    /**
     * Reads recordId, facebookId, facebookName in that order, which differs from the full
     * constructor's parameter order but matches writeToParcel; both must change together.
     */
    protected RunStatus(Parcel in) {
        recordId = in.readString();
        facebookId = in.readString();
        facebookName = in.readString();
        // Any non-null status other than START_RUN is read back as END_RUN; a null status stays
        // null.
        status = in.readString();
        status = status == null ? null : status.equals(START_RUN) ? START_RUN : END_RUN;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeString(facebookId);
        dest.writeString(facebookName);
        dest.writeString(status);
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

    /**
     * Returns this so calls chain, as in new RunStatus().setFacebookId(id).setStatus(END_RUN);
     * setFacebookName returns void and cannot join such a chain.
     */
    public RunStatus setFacebookId(String facebookId) {
        this.facebookId = facebookId;
        return this;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String name) {
        this.facebookName = name;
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

/*
 * Holds one link-count number that Gson fills from the JSON key "count" and that is passed between
 * Android components as a Parcel.
 */
package com.ralvolin.moov.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FBLinkStats implements Parcelable {
    /**
     * Reads count back with readInt, and must stay in step with writeToParcel, which writes that
     * single int.
     */
    public FBLinkStats(Parcel in) {
        count = in.readInt();
    }

    public static final Creator<FBLinkStats> CREATOR = new Creator<FBLinkStats>() {
        @Override
        public FBLinkStats createFromParcel(Parcel in) {
            return new FBLinkStats(in);
        }

        @Override
        public FBLinkStats[] newArray(int size) {
            return new FBLinkStats[size];
        }
    };

    @SerializedName("count")
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

}

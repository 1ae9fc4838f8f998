/*
 * Carries a content list and a start index to the video player, and can be written to and rebuilt
 * from a Parcel. Both public constructors copy into a new list, and the single-content form starts
 * at index 0.
 */
package com.ralvolin.moov.core.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvolin.moov.base.model.Content;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerActionEvent implements Parcelable {

    private List<Content> mContents;
    private int mIndex;

    public VideoPlayerActionEvent(Content content) {
        mIndex = 0;
        mContents = new ArrayList<>();
        mContents.add(content);
    }

    public VideoPlayerActionEvent(List<Content> contents, int index) {
        mIndex = index;
        // A null list throws NullPointerException from the ArrayList copy constructor.
        mContents = new ArrayList<>(contents);
    }

    public int getIndex() {
        return mIndex;
    }

    public List<Content> getContents() {
        return mContents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, index first and then the typed list;
        // changing one side without the other corrupts the event.
        dest.writeInt(this.mIndex);
        dest.writeTypedList(this.mContents);
    }

    protected VideoPlayerActionEvent(Parcel in) {
        this.mIndex = in.readInt();
        this.mContents = in.createTypedArrayList(Content.CREATOR);
    }

    public static final Parcelable.Creator<VideoPlayerActionEvent> CREATOR = new Parcelable.Creator<VideoPlayerActionEvent>() {
        @Override
        public VideoPlayerActionEvent createFromParcel(Parcel source) {
            return new VideoPlayerActionEvent(source);
        }

        @Override
        public VideoPlayerActionEvent[] newArray(int size) {
            return new VideoPlayerActionEvent[size];
        }
    };
}

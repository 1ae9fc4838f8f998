/*
 * Describes one page module and passes it between components as a Parcelable. It holds a type, a
 * display kind, a navigation target (toRefType and toRefValue) and the items it shows as Content,
 * Profile or RunInterval lists. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. getSize and isEmpty count items across the three lists, and
 * isDisplayAsList checks displayType.
 */
package com.ralvolin.moov.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvolin.moov.core.running.models.RunInterval;

import java.util.List;

public final class Module implements Parcelable {

    public String moduleType;
    public String moduleId;
    public String name;
    public String displayType;
    public String refType;
    public String content;

    public List<RunInterval> runIntervals;

    public boolean showMore = false;

    public String toRefType;
    public String toRefValue;

    public boolean hideTitle = false;

    public List<Content> contents;
    public List<Profile> profiles;

    public Module() {
    }

    /**
     * Any field added here must match its position in writeToParcel; the two lists are rebuilt
     * through Content.CREATOR and Profile.CREATOR.
     */
    protected Module(Parcel in) {
        moduleType = in.readString();
        moduleId = in.readString();
        name = in.readString();
        displayType = in.readString();
        refType = in.readString();
        content = in.readString();
        showMore = in.readByte() != 0;
        toRefType = in.readString();
        toRefValue = in.readString();
        hideTitle = in.readByte() != 0;

        contents = in.createTypedArrayList(Content.CREATOR);
        profiles = in.createTypedArrayList(Profile.CREATOR);
    }

    public static final Creator<Module> CREATOR = new Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel in) {
            return new Module(in);
        }

        @Override
        public Module[] newArray(int size) {
            return new Module[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleType);
        dest.writeString(moduleId);
        dest.writeString(name);
        dest.writeString(displayType);
        dest.writeString(refType);
        dest.writeString(content);
        // Booleans are written as one byte each, 1 or 0.
        dest.writeByte((byte) (showMore ? 1 : 0));
        dest.writeString(toRefType);
        dest.writeString(toRefValue);
        dest.writeByte((byte) (hideTitle ? 1 : 0));

        dest.writeTypedList(contents);
        dest.writeTypedList(profiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayType() {
        return displayType;
    }

    public List<Content> getContents() {
        return contents;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public List<RunInterval> getRunIntervals() {
        return runIntervals;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public String getRefType() {
        return refType;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public String getToRefType() {
        return toRefType;
    }

    public String getToRefValue() {
        return toRefValue;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    /**
     * Adds the sizes of the three lists and counts a null list as zero. For example, 3 contents,
     * null profiles and 2 run intervals give 5.
     */
    public int getSize() {
        int size = 0;

        if (contents != null && contents.size() > 0) {
            size += contents.size();
        }

        if (profiles != null && profiles.size() > 0) {
            size += profiles.size();
        }

        if (runIntervals != null && runIntervals.size() > 0) {
            size += runIntervals.size();

        }

        return size;
    }

    /**
     * True only when all three lists are null or empty.
     */
    public boolean isEmpty() {
        return getSize() == 0;
    }

    /**
     * True for exactly "list" or "chartList"; a value such as "List" with different case gives
     * false.
     */
    public boolean isDisplayAsList() {
        return (displayType.equals(DisplayType.LIST) || displayType.equals(DisplayType.CHART_LIST));
    }

}

/*
 * Holds a run or spin program: the planned intervals, the intervals recorded so far, and display
 * and profile strings. Duration and calorie totals are cached for each list. Both constructors and
 * addRunInterval end with recalculateData, so the getters return stored totals instead of summing
 * each time. For parceling, each interval list is flattened to a string by ChartPointConverter.
 * The totals are not parceled but rebuilt after reading.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvolin.moov.core.running.utils.ChartPointConverter;
import com.ralvolin.moov.network.old.RunInterval;

import java.util.ArrayList;
import java.util.List;

public class RunProgram implements RunChartContent, Parcelable{

    /**
     * intervals is the planned program. recordIntervals grows only through addRunInterval.
     */
    List<RunInterval> intervals = new ArrayList<>();
    List<RunInterval> recordIntervals = new ArrayList<>();
    String profileType;
    String profileId;
    String title;
    String desc;
    String moduleType;
    String moduleId;
    String badgeName;
    String badgeImage;
    String shareImage;
    String bgImage;
    /**
     * Cached totals. They change only inside recalculateData.
     */
    int duration = 0;
    int calories = 0;
    int recordDuration = 0;
    int recordCalories = 0;
    boolean isFreeRun;
    /**
     * Selects the calorie formula used for both lists.
     */
    boolean isSpinning;

    public static final Creator<RunProgram> CREATOR = new Creator<RunProgram>() {
        @Override
        public RunProgram createFromParcel(Parcel in) {
            return new RunProgram(in);
        }

        @Override
        public RunProgram[] newArray(int size) {
            return new RunProgram[size];
        }
    };

    /**
     * Fields are read in the order writeToParcel writes them. Totals are recomputed at the end
     * because they are not written to the parcel.
     */
    protected RunProgram(Parcel in) {
        isFreeRun = in.readByte() != 0;
        title = in.readString();
        desc = in.readString();
        profileType = in.readString();
        profileId = in.readString();
        moduleType = in.readString();
        moduleId = in.readString();
        badgeName = in.readString();
        badgeImage = in.readString();
        shareImage = in.readString();
        bgImage = in.readString();
        // Each list is decoded from its "duration,bpm|duration,bpm" string. An empty string comes
        // back as an empty list.
        intervals = ChartPointConverter.toRunIntervalList(in.readString());
        recordIntervals = ChartPointConverter.toRunIntervalList(in.readString());
        isSpinning = in.readByte() != 0;
        recalculateData();
    }

    public RunProgram(boolean isFreeRun,
                      String title,
                      String desc,
                      String profileType,
                      String profileId,
                      String moduleType,
                      String moduleId,
                      List<RunInterval> intervals,
                      String badgeName,
                      String badgeImage,
                      String shareImage,
                      String bgImage,
                      boolean isSpinning) {
        this.isFreeRun = isFreeRun;
        this.title = title;
        this.desc = desc;
        this.profileType = profileType;
        this.profileId = profileId;
        this.moduleType = moduleType;
        this.moduleId = moduleId;
        this.badgeName = badgeName;
        this.badgeImage = badgeImage;
        this.shareImage = shareImage;
        this.bgImage = bgImage;
        // A null list is replaced by an empty one, so getIntervals and the totals never see null.
        // recordIntervals keeps its empty initial list.
        this.intervals = intervals == null ? new ArrayList<>() : intervals;
        this.isSpinning = isSpinning;
        recalculateData();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFreeRun ? 1 : 0));
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(profileType);
        dest.writeString(profileId);
        dest.writeString(moduleType);
        dest.writeString(moduleId);
        dest.writeString(badgeName);
        dest.writeString(badgeImage);
        dest.writeString(shareImage);
        dest.writeString(bgImage);
        dest.writeString(ChartPointConverter.getParcelableValue(intervals));
        dest.writeString(ChartPointConverter.getParcelableValue(recordIntervals));
        dest.writeByte((byte) (isSpinning ? 1 : 0));
    }

    /**
     * Recreates the list if it was nulled, then re-sums both lists in full on every added item.
     */
    public void addRunInterval(RunInterval item) {
        if(recordIntervals == null) {
            recordIntervals = new ArrayList<>();
        }
        recordIntervals.add(item);
        recalculateData();
    }

    private void recalculateData() {
        duration = ChartPointConverter.getDuration(intervals);
        calories = ChartPointConverter.getCalories(intervals, isSpinning);

        // Record totals are updated only when records exist. Otherwise they keep their previous
        // values, 0 at first.
        if(recordIntervals != null && !recordIntervals.isEmpty()) {
            recordDuration = ChartPointConverter.getDuration(recordIntervals);
            recordCalories = ChartPointConverter.getCalories(recordIntervals, isSpinning);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself. Edits made through it are not reflected in duration or
     * calories until recalculateData runs again.
     */
    @Override
    public List<RunInterval> getIntervals() {
        return intervals;
    }

    public List<RunInterval> getRecordIntervals() {
        return recordIntervals;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getProfileId() {
        return profileId;
    }

    public int getDuration() {
        return duration;
    }

    public int getCalories() {
        return calories;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public int getRecordCalories() {
        return recordCalories;
    }

    public boolean isFreeRun() {
        return isFreeRun;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A free run returns the caller's value. Otherwise the first planned interval's bpm is used,
     * so a non-free program must have at least one interval or get(0) throws.
     */
    public int getInitialBPM(int init) {
        return isFreeRun() ? init : getIntervals().get(0).getBpm();
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public boolean isSpinning() {
        return isSpinning;
    }
}

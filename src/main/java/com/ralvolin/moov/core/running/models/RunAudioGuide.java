/*
 * A parcelable audio guide made of a key and a map from group tag to source string. useGroup picks
 * the source for a tag and falls back to the map's first entry. Key holds only string constants,
 * and the getter hands out the live map, so callers fill it directly. The parcel format is the
 * key, then the entry count, then that many key/value string pairs.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

public class RunAudioGuide implements Parcelable {


    public static final Creator<RunAudioGuide> CREATOR = new Creator<RunAudioGuide>() {
        @Override
        public RunAudioGuide createFromParcel(Parcel in) {
            return new RunAudioGuide(in);
        }

        @Override
        public RunAudioGuide[] newArray(int size) {
            return new RunAudioGuide[size];
        }
    };

    /**
     * A non-static abstract inner class that only holds constants; some of its values end in an
     * underscore and others do not.
     */
    public abstract class Key {

        public final static String PROGRESS_PERCENT = "status_percent_";
        public final static String RPM = "rpm_";
        public final static String BPM = "unit_bpm_";
        public final static String CHEER = "status_cheer_";
        public final static String CHEER_N = "status_cheer_many";
        public final static String CLAP = "status_clap";
        public final static String CHEER_SONG = "status_cheer_song_";
        public final static String CHEER_SONG_N = "status_cheer_song_many";
        public final static String PASS_MINUTES = "pass_";
        public final static String START_RUN = "status_run_start";
        public final static String END_RUN = "status_run_end";
        public final static String START_SPIN = "status_spin_start";
        public final static String START_COOLDOWN = "status_cooldown_start";
        public final static String END_COOLDOWN = "status_cooldown_end";
        public final static String SPEED_UP = "status_speed_up_";
        public final static String SPEED_DOWN = "status_speed_down_";
        public final static String COUNT_DOWN = "status_countdown";
    }

    public String key;
    public SimpleArrayMap<String, String> sourceGroupMap = new SimpleArrayMap<>();

    public RunAudioGuide() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: key, entry count, then count pairs of group
     * key and value; a change to either side must be mirrored in the other.
     */
    protected RunAudioGuide(Parcel in) {
        key = in.readString();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String groupKey = in.readString();
            String url = in.readString();
            sourceGroupMap.put(groupKey, url);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        int size = sourceGroupMap.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            String groupKey = sourceGroupMap.keyAt(i);
            // Looking the value up by key returns the same string as the pair at index i.
            String url = sourceGroupMap.get(groupKey);
            dest.writeString(groupKey);
            dest.writeString(url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SimpleArrayMap<String, String> getSourceGroupMap() {
        return sourceGroupMap;
    }

    /**
     * Returns the value for a non-empty tag that is present; otherwise returns the entry at index
     * 0, which for a SimpleArrayMap is not necessarily the first one inserted. For example, with
     * entries for "a" and "b", the tag "b" gives b's value, while a null or unknown tag gives
     * index 0. On an empty map keyAt(0) fails, so this needs at least one entry.
     */
    public String useGroup(String tag) {
        if (!TextUtils.isEmpty(tag) && this.getSourceGroupMap().containsKey(tag)) {
            return this.getSourceGroupMap().get(tag);
        }
        return this.getSourceGroupMap().get(this.getSourceGroupMap().keyAt(0));
    }
}

/*
 * Describes one audio cue: a key string, one of the Key constants or any other text, plus a map
 * from player type to source group. It is passed between Android components as a Parcelable, and
 * useGroup picks the group for a player type, falling back to one fixed entry.
 */
package com.ralvolin.moov.network.api.running.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

public class RunAudioGuide implements Parcelable {

    /**
     * Holds only string constants; a non-static inner class may declare them because each is a
     * compile-time constant.
     */
    public abstract class Key {
        public static final String START_RUN = "status_run_start";
        public static final String END_RUN = "status_run_end";
        public static final String COUNT_DOWN = "status_countdown";
        public static final String PROGRESS_PERCENT = "status_percent_";
        public static final String PASS_MINUTES = "pass_";
        public static final String CLAP = "status_clap";
        public static final String CHEER = "status_cheer_";
        public static final String CHEER_N = "status_cheer_many";
        public static final String CHEER_SONG = "status_cheer_song_";
        public static final String CHEER_SONG_N = "status_cheer_song_many";
        public static final String START_COOLDOWN = "status_cooldown_start";
        public static final String END_COOLDOWN = "status_cooldown_end";
        public static final String BPM = "unit_bpm_";
        public static final String SPEED_UP = "status_speed_up_";
        public static final String SPEED_DOWN = "status_speed_down_";
        public static final String START_SPIN = "status_spin_start";
        public static final String RPM = "rpm_";
    }

    public String key;
    /**
     * Keys are player types and values are source groups; both parcel paths walk it entry by
     * entry.
     */
    public SimpleArrayMap<String, String> sourceGroupMap;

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

    public RunAudioGuide() {
        sourceGroupMap = new SimpleArrayMap<>();
    }

    /**
     * Reads in the order writeToParcel writes: key, entry count, then alternating entry key and
     * value, so a change to one side must be mirrored on the other.
     */
    protected RunAudioGuide(Parcel in) {
        key = in.readString();
        int size = in.readInt();
        sourceGroupMap = new SimpleArrayMap<>();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            // A repeated key in the parcel overwrites the earlier value rather than adding an
            // entry.
            sourceGroupMap.put(key, value);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        int size = sourceGroupMap.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            String key = sourceGroupMap.keyAt(i);
            String value = sourceGroupMap.get(key);
            dest.writeString(key);
            dest.writeString(value);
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
     * Returns the value for playerType when it is non-empty and present, otherwise the value at
     * index 0, which follows the map's internal hash order rather than insertion order. Expects at
     * least one entry for the fallback; with only "a" to "x", both useGroup("b") and
     * useGroup(null) return "x".
     */
    public String useGroup(String playerType) {
        if (!TextUtils.isEmpty(playerType) && getSourceGroupMap().containsKey(playerType)) {
            return getSourceGroupMap().get(playerType);
        } else {
            return getSourceGroupMap().get(getSourceGroupMap().keyAt(0));
        }
    }

}

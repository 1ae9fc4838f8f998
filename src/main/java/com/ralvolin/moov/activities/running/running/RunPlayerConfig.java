/*
 * Static access to the run player's settings, all stored in one private SharedPreferences file
 * named by NAME and read through a new ConfigRepository on each call. The on and off switches are
 * stored as ints, which lets isCoolDownConfigured tell an absent key from an explicit choice. The
 * current RunSession is saved as Base64 text of its parcel bytes. The class also holds fixed
 * timing and tuning values for content playback.
 */
package com.ralvolin.moov.activities.running.running;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolin.moov.App;
import com.ralvolin.moov.utils.old.ParcelableUtil;

import hk.norrezo.running.model.RunSession;

public class RunPlayerConfig {

    private static final String NAME = "run_player_config";

    public static final String IS_PICKED_GENRE = "IS_PICKED_GENRE";
    public static final String RUN_GENRES = "RUN_GENRES";
    public static final String UNIT = "UNIT";
    public static final String RUN_UNIT_TUTORIAL = "RUN_UNIT_TUTORIAL";
    public static final String INSTRUCTION_AUDIO_GUIDE_ENABLE = "INSTRUCTION_AUDIO_GUIDE_ENABLE";
    public static final String COOL_DOWN_ENABLE = "COOL_DOWN_ENABLE";
    public static final String LAST_FREE_RUN_BPM = "LAST_FREE_RUN_BPM";
    static final String LAST_AUDIO_GUIDE = "LAST_AUDIO_GUIDE";
    public static final String RUN_SESSION = "RUN_SESSION";

    public static final long DEFAULT_CONTENT_START_OFFSET = 20 * 1000L;

    public static final long DEFAULT_CONTENT_END_OFFSET = 30 * 1000L;

    public static final long DEFAULT_CONTENT_CROSSFADE_DURATION = 5 * 1000L;

    public static final long DEFAULT_CONTENT_CROSSFADE_OFFSET = 2500;

    public static final long DEFAULT_CONTENT_FADING_DURATION = 2500;

    public static final long DEFAULT_CONTENT_FADING_SHORT_DURATION = 1000;

    public static final float DEFAULT_CONTENT_CROSSFADE_IN_VOL_RATIO = 0.75f;

    /**
     * These evaluate to 600000 and 300000, well within int range.
     */
    public static final int INTERVAL_CHEERS = 10 * 60 * 1000;
    public static final int INTERVAL_FETCH_CHEERS = 5 * 60 * 1000;

    private static final int DEFAULT_BPM_VALUE = 100;

    public static final int PRE_FETCH_BPM_BUFFER = 5;
    /**
     * Evaluates to 420.
     */
    public static final int MAX_FREE_RUN_DURATION = 7 * 60;
    public static final int DEFAULT_FREE_RUN_REPORT_INTERVAL = 15;

    /**
     * Returns null when nothing is stored, when the stored string is empty, or when decoding or
     * unmarshalling throws, so callers must handle a missing session.
     */
    @Nullable
    public static RunSession getRunSession() {
        String sessionStr = load().getString(RUN_SESSION, null);
        if (TextUtils.isEmpty(sessionStr)) {
            return null;
        }
        try {
            // Reverses storeRunSession: Base64 text back to parcel bytes, then rebuilt through
            // RunSession.CREATOR; bytes that cannot be rebuilt end in the catch and yield null.
            byte[] data = Base64.decode(sessionStr, Base64.DEFAULT);
            return ParcelableUtil.unmarshall(data, RunSession.CREATOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return App.Companion.instance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads with -1 as the default, a value setCoolDownEnabled never writes, so true means the
     * switch has been set at least once.
     */
    public static boolean isCoolDownConfigured() {
        return load().getInt(COOL_DOWN_ENABLE, -1) != -1;
    }

    /**
     * Any stored value other than 1, including 0, reads as disabled.
     */
    public static boolean isCoolDownEnabled() {
        // default enable cool down
        return load().getInt(COOL_DOWN_ENABLE, 1) == 1;
    }

    public static boolean isInstructionAudioGuideEnabled() {
        // default enable audio guide
        return load().getInt(INSTRUCTION_AUDIO_GUIDE_ENABLE, 1) == 1;
    }

    /**
     * Creates a new wrapper on each call; the wrapper holds nothing but the preferences reference,
     * so calling this repeatedly adds no shared state.
     */
    public static ConfigRepository load() {
        return new ConfigRepository(getSharedPreferences());
    }

    public static void setCoolDownEnabled(boolean enable) {
        load().setInt(COOL_DOWN_ENABLE, enable ? 1 : 0);
    }

    public static void setInstructionAudioGuideEnabled(boolean enable) {
        load().setInt(INSTRUCTION_AUDIO_GUIDE_ENABLE, enable ? 1 : 0);
    }

    /**
     * These keys are string literals, not constants from the list above, so anything that reads
     * them must use the same literal text.
     */
    public static void setCheerUpAudioGuideEnabled(boolean enable) {
        load().setInt("CHEER_UP_AUDIO_GUIDE_ENABLE", enable ? 1 : 0);
    }

    public static void setCheerUpEnabled(boolean enable) {
        load().setInt("CHEER_UP_ENABLE", enable ? 1 : 0);
    }

    /**
     * Marshals the session to parcel bytes and stores them as Base64 under RUN_SESSION; if
     * marshalling or encoding throws, nothing is written and any previously stored session stays.
     */
    public static void storeRunSession(@NonNull RunSession runSession) {
        try {
            byte[] data = ParcelableUtil.marshall(runSession);
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            load().setString(RUN_SESSION, base64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

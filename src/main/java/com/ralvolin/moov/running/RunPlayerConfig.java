/*
 * Keeps running-player settings in one private SharedPreferences file and holds fixed timing and
 * tuning constants. Each accessor builds a new ConfigRepository over that file through load, so
 * calls share state only through the stored preferences. Flags are stored as the ints 1 or 0, and
 * the run session is stored as a Base64 string of its parcel bytes.
 */
package com.ralvolin.moov.running;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolin.moov.App;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.utils.old.ParcelableUtil;

import hk.norrezo.running.model.RunSession;

public class RunPlayerConfig {

    private static final String NAME = "run_player_config";
    public static final String UNIT = "UNIT";
    public static final String IS_PICKED_GENRE = "IS_PICKED_GENRE";
    public static final String RUN_SESSION = "RUN_SESSION";
    final static String LAST_AUDIO_GUIDE = "LAST_AUDIO_GUIDE";
    public static final String COOL_DOWN_ENABLE = "COOL_DOWN_ENABLE";
    public static final String INSTRUCTION_AUDIO_GUIDE_ENABLE = "INSTRUCTION_AUDIO_GUIDE_ENABLE";
    public static final String RUN_GENRES = "RUN_GENRES";
    public static final String LAST_FREE_RUN_BPM = "LAST_FREE_RUN_BPM";
    public static final String RUN_UNIT_TUTORIAL = "RUN_UNIT_TUTORIAL";

    /**
     * Needs the App instance to exist; the same file name is used on every call, so all
     * repositories see the same stored values.
     */
    public static SharedPreferences getSharedPreferences() {
        Context context = App.Companion.instance();
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static ConfigRepository load() {
        return new ConfigRepository(getSharedPreferences());
    }

    private static final int DEFAULT_BPM_VALUE = 100;
    public static final int DEFAULT_FREE_RUN_REPORT_INTERVAL = 15;

    public static final int PRE_FETCH_BPM_BUFFER = 5;

    public static final int MAX_FREE_RUN_DURATION = 420;

    public static final int INTERVAL_FETCH_CHEERS = 5 * 60 * 1000;

    public static final int INTERVAL_CHEERS = 10 * 60 * 1000;

    public static final long DEFAULT_CONTENT_CROSSFADE_DURATION = 5000;

    public static final long DEFAULT_CONTENT_START_OFFSET = 20000;

    public static final long DEFAULT_CONTENT_END_OFFSET = 30000;

    public static final long DEFAULT_CONTENT_FADING_DURATION = 2500;

    public static final long DEFAULT_CONTENT_FADING_SHORT_DURATION = 1000;

    public static final long DEFAULT_CONTENT_CROSSFADE_OFFSET = 2500;

    public static final float DEFAULT_CONTENT_CROSSFADE_IN_VOL_RATIO = 0.75f;

    public static boolean isInstructionAudioGuideEnabled() {
        // A missing key counts as enabled because the default is 1; any stored value other than 1
        // reads as off.
        return load().getInt(INSTRUCTION_AUDIO_GUIDE_ENABLE, 1) == 1;
    }

    public static boolean isCoolDownEnabled() {
        return load().getInt(COOL_DOWN_ENABLE, 1) == 1;
    }

    public static void setCoolDownEnabled(boolean value) {
        load().setInt(COOL_DOWN_ENABLE, value ? 1 : 0);
    }

    /**
     * The -1 default is never written by setCoolDownEnabled, so this reports whether the flag has
     * ever been stored.
     */
    public static boolean isCoolDownConfigured() {
        return load().getInt(COOL_DOWN_ENABLE, -1) != -1;
    }

    @Nullable
    public static RunSession getRunSession() {
        String content = load().getString(RUN_SESSION, null);
        // Null or empty stored text gives null; a decode or unmarshal failure is printed and also
        // gives null.
        if (!TextUtils.isEmpty(content)) {
            try {
                byte[] buffer = Base64.decode(content, Base64.DEFAULT);
                return ParcelableUtil.unmarshall(buffer, RunSession.CREATOR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void storeRunSession(@NonNull RunSession runSession) {
        try {
            // The parcel bytes are Base64 encoded so they fit in a string preference; if
            // marshalling or encoding throws, nothing is written and the earlier stored session
            // stays.
            byte[] contents = ParcelableUtil.marshall(runSession);
            String content = Base64.encodeToString(contents, Base64.DEFAULT);
            load().setString(RUN_SESSION, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

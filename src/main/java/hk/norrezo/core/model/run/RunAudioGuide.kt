/*
 * Holds a map of audio source groups and picks one by key, with a fallback. Converts itself to and
 * from JSON with Gson, returning an empty string or null on failure instead of throwing.
 */
package hk.norrezo.core.model.run

import androidx.collection.SimpleArrayMap
import com.google.gson.Gson

/**
 * sourceGroupMap is a var, so useGroup reads whichever map is assigned at call time.
 */
data class RunAudioGuide(val key: String?, var sourceGroupMap: SimpleArrayMap<String, String>) {

    fun toJson(): String {
        try {
            return Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // fromJson turns this empty string into null, since Gson parses empty input as null.
            return ""
        }
    }

    companion object {
        fun fromJson(json: String): RunAudioGuide? {
            try {
                return Gson().fromJson(json, RunAudioGuide::class.java)
            } catch (e: Exception) {
                // Malformed JSON is swallowed here without logging.
                return null
            }
        }
    }

    // Falls back to the first group when the key is blank or unknown
    fun useGroup(groupKey: String?): String? {
        if (groupKey != null && !groupKey.isBlank() && sourceGroupMap.containsKey(groupKey)) {
            return sourceGroupMap.get(groupKey)
        }
        // Index 0 is the entry with the smallest key hash, because SimpleArrayMap orders entries
        // by hash, not by insertion.
        return sourceGroupMap.get(sourceGroupMap.keyAt(0))
    }

    object Key {
        const val CLAP = "status_clap"
        const val PROGRESS_PERCENT = "status_percent_"
        const val PASS_MINUTES = "pass_"
        const val START_RUN = "status_run_start"
        const val END_RUN = "status_run_end"
        const val RPM = "rpm_"
        const val BPM = "unit_bpm_"
        const val START_COOLDOWN = "status_cooldown_start"
        const val END_COOLDOWN = "status_cooldown_end"
        const val SPEED_UP = "status_speed_up_"
        const val SPEED_DOWN = "status_speed_down_"
        const val CHEER = "status_cheer_"
        const val CHEER_N = "status_cheer_many"
        const val CHEER_SONG = "status_cheer_song_"
        const val CHEER_SONG_N = "status_cheer_song_many"
        const val START_SPIN = "status_spin_start"
        const val COUNT_DOWN = "status_countdown"
    }
}

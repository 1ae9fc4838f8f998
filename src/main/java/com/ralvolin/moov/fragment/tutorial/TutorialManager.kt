/*
 * Tracks, per integer tutorial type, whether that tutorial should still be shown. Types in the map
 * keep their flag in the injected preferences, and RUNNING_UNIT keeps its flag in RunPlayerConfig.
 * isReady reads the flag, markAsRead clears it, and reactive sets every flag back to true.
 */
package com.ralvolin.moov.fragment.tutorial

import android.content.SharedPreferences
import android.view.View
import com.ralvolin.moov.core.view.overlay.DownloadUpgradeOverlayView
import com.ralvolin.moov.core.view.overlay.RunUpgradeOverlayView
import com.ralvolin.moov.fragment.overlay.RecentlyPlayOverlay
import com.ralvolin.moov.activities.running.running.RunPlayerConfig
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import javax.inject.Named

class TutorialManager @Inject constructor(@param:Named("setting") val sharedPreferences: SharedPreferences ) {

    /**
     * Maps each type to its preference key. RUNNING_UNIT and DOWNLOAD_UPGRADE have no entry here.
     */
    private val map = HashMap<Int, String>()

    init {
        map[LYRICSNAP] = "IS_FIRST_LAUNCH_LYRICSNAP"
        map[VIDEO_PLAYER] = "IS_FIRST_LAUNCH_VIDEO_PLAYER"
        map[AUDIO_PLAYER] = "IS_FIRST_LAUNCH_AUDIO_PLAYER"
        map[RECENTLY_PLAY] = "IS_FIRST_LAUNCH_RECENTLY_PLAY"
    }

    /**
     * Returns true until the type is marked read, because an absent key defaults to true. For
     * example, LYRICSNAP on a fresh install gives true.
     */
    fun isReady(type: Int): Boolean {
        try {
            if (map.containsKey(type)) {
                return sharedPreferences.getBoolean(map[type], true)
            } else if (type == RUNNING_UNIT) {
                return RunPlayerConfig.load().getBoolean("RUN_UNIT_TUTORIAL", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Types with no stored flag, such as DOWNLOAD_UPGRADE (0), always return false.
        return false
    }

    /**
     * A null view, or one that is not one of these three overlays, stores nothing.
     */
    fun markAsRead(view: View?) {
        if (view is RunUpgradeOverlayView) {
            markAsRead(RUNNING_UNIT)
        } else if (view is DownloadUpgradeOverlayView) {
            markAsRead(DOWNLOAD_UPGRADE)
        } else if (view is RecentlyPlayOverlay) {
            markAsRead(RECENTLY_PLAY)
        }
    }

    fun markAsRead(type: Int) {
        L.e("mark download type=$type")
        try {
            if (map.containsKey(type)) {
                // Editor.apply writes to disk asynchronously, while the in-memory value updates at
                // once.
                sharedPreferences.edit().putBoolean(map[type], false).apply()
            } else if (type == RUNNING_UNIT) {
                RunPlayerConfig.load().setBoolean("RUN_UNIT_TUTORIAL", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other methods, this one has no try, so storage errors propagate to the caller.
     */
    fun reactive() {
        L.i("reactive tutorial")
        // The inner apply is Kotlin's scope function, and the outer apply commits the editor.
        sharedPreferences.edit().apply {
            for (key in map.values) {
                putBoolean(key, true)
            }
        }.apply()

        RunPlayerConfig.load().setBoolean("RUN_UNIT_TUTORIAL", true)
    }

    companion object {
        const val DOWNLOAD_UPGRADE = 0
        const val LYRICSNAP = 1
        const val VIDEO_PLAYER = 2
        const val RUNNING_UNIT = 3

        const val AUDIO_PLAYER = 5
        const val RECENTLY_PLAY = 6
    }
}

/*
 * Decides whether a media button event from another app may start playback, using two stored
 * preferences: a permanent allow flag and a timestamp until which playback is temporarily allowed.
 * onMediaButtonEvent ignores the app's own controller and non-play keys, then checks the flag and
 * then the timestamp, and returns an Action. enable exposes the same rule as a Flow. update writes
 * the flag and resets the timestamp to now, while postpone moves the timestamp 30 minutes ahead.
 */
package com.ralvolin.moov.audio.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import androidx.media3.session.MediaSession
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.AllowExternalDevicesToStartPlayback
import hk.norrezo.core.data.preferences.model.audio.ExternalControlSettingTimePreferences
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ExternalControlSettingManager @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    repository: PreferencesRepository,
) {

    val allowExternalDevicesToStartPlayback = AllowExternalDevicesToStartPlayback(repository)
    val externalControlSettingTimePreferences = ExternalControlSettingTimePreferences(repository)

    /**
     * Emits true when the flag is set or the stored time is still in the future. The clock is read
     * only when either preference emits, so the value does not turn false on its own when the
     * window expires.
     */
    val enable: Flow<Boolean> = combine(
        allowExternalDevicesToStartPlayback.flow,
        externalControlSettingTimePreferences.flow,
    ) { allow, duration ->
        allow || Calendar.getInstance().time.before(Date(duration))
    }

    /**
     * Blocks the calling thread until the flag's first value is read, mapping true to Enable and
     * false to Disable30Minutes.
     */
    private fun externalControlSetting(): ExternalControlSetting {
        return runBlocking {
            if (allowExternalDevicesToStartPlayback.flow.first()) {
                ExternalControlSetting.Enable
            } else {
                ExternalControlSetting.Disable30Minutes
            }
        }
    }

    private fun isPlayEvent(intent: Intent): Boolean {
        // A missing extra, or one that is not a KeyEvent, gives a null key code, which falls to
        // the else branch.
        val keyEvent = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT) as? KeyEvent
        val keyCode = keyEvent?.keyCode
        // Only play and play/pause count; pause, stop, skip and other keys are left alone.
        val isPlayEvent = when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> true
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> true
            else -> false
        }
        return isPlayEvent
    }

    private fun isSettingActive(): Boolean {
        return runBlocking {
            // Blocks until the stored epoch-millisecond time is read; with a stored time of 10:30,
            // a current time of 10:10 gives true and 10:31 gives false.
            val time = externalControlSettingTimePreferences.flow.first().let { Date(it) }
            Calendar.getInstance().time.before(time)
        }
    }

    private suspend fun postpone(setting: ExternalControlSetting) {
        // Any other setting leaves the stored time unchanged.
        if (setting == ExternalControlSetting.Disable30Minutes) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, 30)
            externalControlSettingTimePreferences.edit(calendar.time.time)
        }
    }

    /**
     * Bypass is returned when the event is not checked at all: it comes from the app's own
     * package, it is a non-play key, or an exception was thrown.
     */
    sealed interface Action {
        data object Allow : Action
        data object TemporaryAllow : Action
        data object Block : Action
        data object Bypass : Action
    }

    fun onMediaButtonEvent(controllerInfo: MediaSession.ControllerInfo, intent: Intent): Action {
        try {
            Log.e(TAG, "onMediaButtonEvent")
            Log.e(TAG, "controllerInfo=${controllerInfo.packageName}")
            if (controllerInfo.packageName == applicationContext.packageName) return Action.Bypass
            val isPlayEvent = isPlayEvent(intent)
            Log.e(TAG, "isPlayEvent=$isPlayEvent")
            if (!isPlayEvent) return Action.Bypass
            // The permanent flag is checked first, so Allow wins even while a temporary window is
            // open.
            val action = when {
                externalControlSetting() == ExternalControlSetting.Enable -> Action.Allow
                isSettingActive() -> Action.TemporaryAllow
                else -> Action.Block
            }
            Log.e(TAG, action.toString())
            return action
        } catch (e: Exception) {
            // Any failure, including in the blocking preference reads, lets the event through as
            // Bypass instead of blocking it.
            e.printStackTrace()
            return Action.Bypass
        }
    }

    suspend fun update(setting: ExternalControlSetting) {
        when (setting) {
            ExternalControlSetting.Enable -> allowExternalDevicesToStartPlayback.edit(true)
            ExternalControlSetting.Disable30Minutes -> allowExternalDevicesToStartPlayback.edit(false)
        }
        // Resetting the timestamp to now closes any open temporary window, since later reads find
        // the current time after it.
        externalControlSettingTimePreferences.edit(System.currentTimeMillis())
    }

    /**
     * When the flag is false, this opens a 30-minute window: called at 10:00 it stores 10:30, and
     * play events get TemporaryAllow until then.
     */
    suspend fun postpone() {
        postpone(ExternalControlSetting.Disable30Minutes)
    }

    companion object {
        const val TAG = "ExternalControlSettingManager"
    }
}

/*
 * Decides how a media button intent is handled by returning one of three actions. Requests from
 * the app's own package always get Bypass. From other packages, only play and play/pause key
 * events are checked against the stored setting for letting external devices start playback:
 * AutoPlay when it is on, Block when it is off. Any other event gets Bypass, and any exception
 * also falls back to Bypass.
 */
package com.ralvolin.moov.audio.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import androidx.media3.session.MediaSession
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.AllowExternalDevicesToStartPlayback
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class BluetoothPreferencesManager @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    repository: PreferencesRepository,
) {
    private val allowExternalDevicesToStartPlayback: AllowExternalDevicesToStartPlayback =
        AllowExternalDevicesToStartPlayback(repository)

    /**
     * Blocks the calling thread until the preference flow emits its first value, so each read
     * fetches the current setting again.
     */
    private val isAutoPlay: Boolean
        get() = runBlocking {
            allowExternalDevicesToStartPlayback.flow.first()
        }

    private fun isPlayEvent(intent: Intent): Boolean {
        // A missing extra, or one that is not a KeyEvent, gives a null key code, which counts as
        // not a play event.
        val keyEvent = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT) as? KeyEvent
        val keyCode = keyEvent?.keyCode
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
    }

    fun onMediaButtonEvent(
        controllerInfo: MediaSession.ControllerInfo,
        intent: Intent,
    ): Action = try {
        Log.e(TAG, "onMediaButtonEvent")
        Log.e(TAG, "controllerInfo=${controllerInfo.packageName}")
        if (controllerInfo.packageName == applicationContext.packageName) {
            // Always allow self app control
            Action.Bypass
        } else {
            val isPlayEvent = isPlayEvent(intent)
            Log.e(TAG, "isPlayEvent=$isPlayEvent")
            if (isPlayEvent) {
                if (isAutoPlay) {
                    Log.e(TAG, "AutoPlay")
                    Action.AutoPlay
                } else {
                    Log.e(TAG, "Block")
                    Action.Block
                }
            } else {
                // Always allow non-play events
                Action.Bypass
            }
        }
    } catch (e: Exception) {
        // An error, such as one from reading the preference, yields Bypass rather than Block.
        e.printStackTrace()
        Action.Bypass
    }

    sealed interface Action {
        data object AutoPlay : Action
        data object Block : Action
        data object Bypass : Action
    }

    companion object {
        const val TAG = "BluetoothPreferencesManager"
    }
}

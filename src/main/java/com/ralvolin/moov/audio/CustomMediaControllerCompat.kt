/*
 * Resolves a MediaControllerCompat from an Activity or Fragment, then forwards transport commands
 * and named custom actions to the connected media session. Every command first calls controller
 * and uses safe calls on the result, so a failed lookup makes that command a silent no-op. Custom
 * actions pass string action names and bundle keys that the receiving session has to match
 * exactly.
 */
package com.ralvolin.moov.audio

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.fragment.app.Fragment

object CustomMediaControllerCompat {

    /**
     * A Fragment is resolved through its host activity. requireActivity throws when the fragment
     * is detached, and any other argument type, including null, throws IllegalArgumentException;
     * both are caught, printed and turned into a null result.
     */
    fun controller(any: Any?): MediaControllerCompat? {
        return try {
            when (any) {
                is Activity -> {
                    MediaControllerCompat.getMediaController(any)
                }
                is Fragment -> {
                    MediaControllerCompat.getMediaController(any.requireActivity())
                }
                else -> {
                    throw IllegalArgumentException("must be called in activity or fragment")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun playFromMediaId(any: Any?, mediaId: String) {
        controller(any)?.transportControls?.playFromMediaId(mediaId, Bundle())
    }

    fun playOrPause(any: Any?) {
        val controller = controller(any) ?: return
        val playbackState: PlaybackStateCompat = controller.playbackState
        // Playing, buffering and connecting all count as active, so a press while buffering pauses
        // rather than restarts; any other state, such as stopped or error, sends play.
        val state = playbackState.state
        if (state == PlaybackStateCompat.STATE_PLAYING ||
            state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_CONNECTING
        ) {
            controller.transportControls.pause()
        } else {
            controller.transportControls.play()
        }
    }

    fun play(any: Any?) {
        controller(any)?.transportControls?.play()
    }

    fun pause(any: Any?) {
        controller(any)?.transportControls?.pause()
    }

    fun stop(any: Any?) {
        controller(any)?.transportControls?.stop()
    }

    fun next(any: Any?) {
        controller(any)?.transportControls?.skipToNext()
    }

    fun previous(any: Any?) {
        controller(any)?.transportControls?.skipToPrevious()
    }

    fun seekTo(any: Any?, progress: Long) {
        controller(any)?.transportControls?.seekTo(progress)
    }

    /**
     * The flag picks one of two separate custom actions instead of being passed in the bundle, so
     * the bundle is always empty.
     */
    fun favorite(any: Any?, favorite: Boolean) {
        if (favorite) {
            controller(any)?.transportControls?.sendCustomAction("ACTION_FAVORITE_SONG", Bundle())
        } else {
            controller(any)?.transportControls?.sendCustomAction("ACTION_UN_FAVORITE_SONG", Bundle())
        }
    }

    fun repeat(any: Any?, mode: Int) {
        controller(any)?.transportControls?.setRepeatMode(mode)
    }

    fun shuffle(any: Any?, mode: Int) {
        controller(any)?.transportControls?.setShuffleMode(mode)
    }

    fun skipTo(any: Any?, id: Long) {
        controller(any)?.transportControls?.skipToQueueItem(id)
    }

    /**
     * The quality change is sent only while the session is playing, buffering or connecting; in
     * any other state the request is dropped without notice.
     */
    fun quality(any: Any?, quality: Int) {
        val controller = controller(any) ?: return
        val playbackState: PlaybackStateCompat = controller.playbackState
        val state = playbackState.state
        if (state == PlaybackStateCompat.STATE_PLAYING ||
            state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_CONNECTING) {
            controller.transportControls?.sendCustomAction("ACTION_CHANGE_QUALITY", Bundle().apply {
                putInt("key_play_quality", quality)
            })
        }
    }

    fun timer(any: Any?) {
        controller(any)?.transportControls?.sendCustomAction("ACTION_SET_TIMER", Bundle())
    }

    fun stopCasting(any: Any?) {
        controller(any)?.transportControls?.sendCustomAction("ACTION_STOP_CASTING", Bundle())
    }

    fun clearQueueItems(any: Any?) {
        controller(any)?.transportControls?.sendCustomAction("ACTION_CLEAR_QUEUE_ITEMS", Bundle())
    }

    /**
     * Both lists are copied into ArrayList because the Bundle put methods take ArrayList; queue
     * items go under key_play_queue and removed ids under key_deletion_of_play_queue.
     */
    fun updateQueue(any: Any?, queue: List<MediaSessionCompat.QueueItem>, deletion: List<String>) {
        controller(any)?.transportControls?.sendCustomAction("ACTION_UPDATE_QUEUE", Bundle().apply {
            putParcelableArrayList("key_play_queue", ArrayList(queue))
            putStringArrayList("key_deletion_of_play_queue", ArrayList(deletion))
        })
    }

    fun toggleDynamicShortcut(any: Any?) {
        controller(any)?.transportControls?.sendCustomAction("ACTION_TOGGLE_DYNAMIC_SHORTCUT", Bundle())
    }

}

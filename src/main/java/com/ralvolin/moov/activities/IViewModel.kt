/*
 * Base ViewModel that mirrors a connected media session's playback state, metadata and queue into
 * Compose state and StateFlows for the UI. setup(connection) stores the connection and calls
 * onMediaSessionConnected, which registers this model with a controller callback and a
 * connection-state listener; onCleared unregisters it. Values arrive by two paths: controller
 * callbacks as they change, and a one-time read of the connection's current values when it reports
 * connected. Each path first calls the overridable hooks, then writes the flows, so subclasses see
 * each change before the flows update.
 */
package com.ralvolin.moov.activities

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ralvolin.moov.audio.connector.IMediaSessionConnectionState
import com.ralvolin.moov.audio.connector.MediaSessionConnection
import kotlinx.coroutines.flow.MutableStateFlow

open class IViewModel : ViewModel() {
    companion object {
        const val TAG = "IViewModel"
    }

    /**
     * True only when the session queue is non-empty; it is recomputed on metadata change, queue
     * change and connect.
     */
    val enablePlaybackControl: MutableState<Boolean> = mutableStateOf(false)
    val playbackStateFlow = MutableStateFlow<PlaybackStateCompat?>(null)
    val metadataFlow = MutableStateFlow<MediaMetadataCompat?>(null)

    private var mediaSessionConnection: MediaSessionConnection? = null

    override fun onCleared() {
        super.onCleared()
        safeMediaSessionConnection {
            it.unregister(this)
        }
    }

    /**
     * Until this runs, safeMediaSessionConnection is a no-op, so onCleared would not unregister
     * anything.
     */
    fun setup(mediaSessionConnection: MediaSessionConnection) {
        this.mediaSessionConnection = mediaSessionConnection
        onMediaSessionConnected(mediaSessionConnection)
    }

    open fun setup(bundle: Bundle?) {}

    open fun onMediaSessionConnected(connection: MediaSessionConnection) {
        connection.register(this, mediaControllerCallback, sessionConnection)
    }

    open fun onPlaybackStateChanged(state: PlaybackStateCompat?) {}

    open fun onMetadataChanged(metadata: MediaMetadataCompat?) {}

    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onExtrasChanged(extras: Bundle?) {
            super.onExtrasChanged(extras)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            this@IViewModel.onPlaybackStateChanged(state)
            // A null state still reaches the hook but does not overwrite the last non-null value
            // in the flow.
            if (state != null) {
                playbackStateFlow.value = state
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            this@IViewModel.onMetadataChanged(metadata)
            if (metadata != null) {
                metadataFlow.value = metadata
            }
            // Reads the queue from the stored connection, since this callback carries no queue.
            safeMediaSessionConnection {
                enablePlaybackControl.value = !it.queue.isNullOrEmpty()
            }
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            enablePlaybackControl.value = !queue.isNullOrEmpty()
        }
    }

    private val sessionConnection = object : IMediaSessionConnectionState {
        override fun onConnected(connected: Boolean) {
            if (connected) {
                try {
                    safeMediaSessionConnection {
                        this@IViewModel.onPlaybackStateChanged(it.playbackState)
                        this@IViewModel.onMetadataChanged(it.metadata)
                        // Unlike the callback path, this writes null values too, so the flows can
                        // be cleared on connect.
                        playbackStateFlow.value = it.playbackState
                        metadataFlow.value = it.metadata
                        enablePlaybackControl.value = !it.queue.isNullOrEmpty()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun safeMediaSessionConnection(block: (MediaSessionConnection) -> Unit) {
        mediaSessionConnection?.let(block)
    }
}

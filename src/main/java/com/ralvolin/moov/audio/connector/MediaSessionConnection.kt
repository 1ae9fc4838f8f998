/*
 * Wraps a MediaBrowserCompat connection to a media service and exposes that session's controller
 * to the rest of the app. Construction starts connecting at once. On connect, a
 * MediaControllerCompat is built from the session token, and its callback fans controller events
 * out to observers kept in one weak-keyed map, while connection changes go to a second map. Most
 * playback commands go through connect, which holds the action until the browser reports connected
 * and then runs it once against the transport controls. Observers are dropped by unregister, by
 * disconnect, or when their key object is collected.
 */
package com.ralvolin.moov.audio.connector

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import hk.norrezo.core.common.base.IMediaSessionProvider
import java.util.WeakHashMap

class MediaSessionConnection(context: Context, serviceComponent: ComponentName) :
    IMediaSessionProvider {
    /**
     * Holds the key of the most recent connect call; each connect overwrites it with a fresh
     * object.
     */
    var tag: Any? = null
    /**
     * Must be initialised before mediaBrowser, because the browser constructor below takes it; its
     * own onConnected reads mediaBrowser only later, once the connection is up.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser: MediaBrowserCompat =
        MediaBrowserCompat(
            context,
            serviceComponent,
            mediaBrowserConnectionCallback,
            null
        ).apply { connect() }

    /**
     * Assigned only in onConnected, so reading metadata, playbackState, queue, repeatMode,
     * shuffleMode or transportControls before the first successful connection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * Both maps hold their keys weakly, so an observer registered under a key nothing else
     * references can vanish without unregister being called.
     */
    private val observersOfMediaController = WeakHashMap<Any, MediaControllerCompat.Callback>()
    private val observersOfMediaSessionConnectionState = WeakHashMap<Any, IMediaSessionConnectionState>()

    private fun broadcast(block: (MediaControllerCompat.Callback) -> Unit) {
        observersOfMediaController.forEach { (_, observer) ->
            block(observer)
        }
    }

    /**
     * Iterates a snapshot of the values because the one-shot observers made by connect remove
     * themselves from this map while being notified.
     */
    private fun broadcastConnection(block: (IMediaSessionConnectionState) -> Unit) {
        observersOfMediaSessionConnectionState.values.toList().forEach { observer ->
            block(observer)
        }
    }

    /**
     * Registered once per successful connection; it relays each controller event to every
     * registered MediaControllerCompat.Callback.
     */
    inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            broadcast { it.onMetadataChanged(metadata) }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            broadcast { it.onPlaybackStateChanged(state) }
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            super.onQueueChanged(queue)
            broadcast { it.onQueueChanged(queue) }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
            broadcast { it.onRepeatModeChanged(repeatMode) }
        }

        /**
         * A destroyed session is reported to connection observers as onConnected(false);
         * controller observers get no separate notice.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            super.onShuffleModeChanged(shuffleMode)
            broadcast { it.onShuffleModeChanged(shuffleMode) }
        }
    }

    inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // Every onConnected builds a new controller with a new callback, so events always come
            // from the latest session token.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken)
                .apply {
                    registerCallback(MediaControllerCallback())
                }
            // Passes the browser's actual state rather than a literal true, so observers see false
            // if the connection was lost in between.
            broadcastConnection { it.onConnected(mediaBrowser.isConnected) }
        }

        override fun onConnectionFailed() {
            broadcastConnection { it.onConnected(false) }
        }

        /**
         * Also reached from onSessionDestroyed, so both paths tell observers onConnected(false).
         */
        override fun onConnectionSuspended() {
            broadcastConnection { it.onConnected(false) }
        }
    }

    // Runs the block once the browser is connected; the observer is weakly keyed by the current tag.
    private fun connect(block: () -> Unit) {
        // Each call replaces the tag with a new key, so the previous connect block's observer
        // loses its only strong reference besides the map value and can be dropped by the
        // WeakHashMap once collected; until then it may still fire once on the next connection.
        tag = Any()
        // Registering runs the block at once if the browser is already connected, or else on the
        // next onConnected(true); the observer removes itself so the block runs only once.
        register(tag!!, connectionStateCallback = object : IMediaSessionConnectionState {
            override fun onConnected(connected: Boolean) {
                if (connected) {
                    // Removes by value, not by key, so removal still works after tag has been
                    // replaced by a later connect call.
                    observersOfMediaSessionConnectionState.values.remove(this)
                    block()
                }
            }
        })
    }

    fun clearQueueItems() {
        connect {
            transportControls.sendCustomAction("ACTION_CLEAR_QUEUE_ITEMS", Bundle())
        }
    }

    /**
     * Clearing both maps first drops any connect blocks still waiting, so commands issued before a
     * reconnect never run.
     */
    fun disconnect() {
        observersOfMediaSessionConnectionState.clear()
        observersOfMediaController.clear()
        mediaBrowser.disconnect()
    }

    fun favorite(favorite: Boolean) {
        connect {
            if (favorite) {
                transportControls.sendCustomAction("ACTION_FAVORITE_SONG", Bundle())
            } else {
                transportControls.sendCustomAction("ACTION_UN_FAVORITE_SONG", Bundle())
            }
        }
    }

    /**
     * These getters read the controller directly and do not wait for a connection; the command
     * methods below defer through connect instead.
     */
    val metadata: MediaMetadataCompat?
        get() = mediaController.metadata

    val playbackState: PlaybackStateCompat
        get() = mediaController.playbackState

    val queue: List<MediaSessionCompat.QueueItem>?
        get() = mediaController.queue

    val repeatMode: Int
        get() = mediaController.repeatMode

    val rootMediaId: String
        get() = mediaBrowser.root

    val shuffleMode: Int
        get() = mediaController.shuffleMode

    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    fun next() {
        connect {
            transportControls.skipToNext()
        }
    }

    fun pause() {
        connect {
            transportControls.pause()
        }
    }

    fun play() {
        connect {
            transportControls.play()
        }
    }

    override fun playFromMediaId(mediaId: String, args: Bundle) {
        connect {
            transportControls.playFromMediaId(mediaId, args)
        }
    }

    override fun playOrPause() {
        connect {
            // A null playback state falls to the else branch, so with no known state the toggle
            // sends play.
            when (mediaController.playbackState?.state) {
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_CONNECTING -> transportControls.pause()
                else -> transportControls.play()
            }
        }
    }

    fun previous() {
        connect {
            transportControls.skipToPrevious()
        }
    }

    /**
     * Sends the change only while playing, buffering or connecting; in any other state nothing is
     * sent. Only non-null arguments go into the bundle, so quality(2) sends a bundle holding just
     * key_play_quality = 2.
     */
    fun quality(quality: Int? = null, isStudioMaster: Boolean? = null, isUpSample: Boolean? = null) {
        connect {
            when (mediaController.playbackState?.state) {
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_CONNECTING -> transportControls.sendCustomAction(
                    "ACTION_CHANGE_QUALITY",
                    Bundle().apply {
                        if (quality != null) putInt("key_play_quality", quality)
                        if (isStudioMaster != null) putBoolean("key_is_studio_master", isStudioMaster)
                        if (isUpSample != null) putBoolean("key_is_up_sample", isUpSample)
                    }
                )
            }
        }
    }

    fun repeat(mode: Int) {
        connect {
            transportControls.setRepeatMode(mode)
        }
    }

    /**
     * Registering again under the same key replaces the earlier callback. A connection callback is
     * called at once with the current state, which is what lets connect run its block immediately
     * when already connected.
     */
    fun register(any: Any, mediaControllerCallback: MediaControllerCompat.Callback? = null, connectionStateCallback: IMediaSessionConnectionState? = null) {
        if (mediaControllerCallback != null) {
            observersOfMediaController[any] = mediaControllerCallback
        }
        if (connectionStateCallback != null) {
            observersOfMediaSessionConnectionState[any] = connectionStateCallback
            connectionStateCallback.onConnected(mediaBrowser.isConnected)
        }
    }

    /**
     * Accepts Any so the shared interface does not depend on the media library; values that are
     * not MediaControllerCompat.Callback are ignored. When already connected, the new observer is
     * replayed the current playback state, then metadata, skipping either if null.
     */
    override fun register(key: Any, mediaControllerCallback: Any?) {
        try {
            if (mediaControllerCallback is MediaControllerCompat.Callback) {
                observersOfMediaController[key] = mediaControllerCallback
                if (mediaBrowser.isConnected) {
                    mediaController.playbackState?.run(mediaControllerCallback::onPlaybackStateChanged)
                    mediaController.metadata?.run(mediaControllerCallback::onMetadataChanged)
                }
            }
        } catch (e: Exception) {
            // Any exception raised while registering or replaying state is only printed, so
            // callers never see it.
            e.printStackTrace()
        }
    }

    fun requestStopSong() {
        connect {
            transportControls.sendCustomAction("ACTION_REQUEST_STOP_SONG", Bundle())
        }
    }

    fun requestUpdateAppWidget() {
        connect {
            transportControls.sendCustomAction("ACTION_REQUEST_UPDATE_APP_WIDGET", Bundle())
        }
    }

    fun requestUpdateQueue() {
        connect {
            transportControls.sendCustomAction("ACTION_REQUEST_UPDATE_QUEUE", Bundle())
        }
    }

    fun seekTo(progress: Long) {
        connect {
            transportControls.seekTo(progress)
        }
    }

    /**
     * Same as the overload below, but the result is discarded.
     */
    fun sendCommand(command: String, parameters: Bundle?): Boolean {
        return sendCommand(command, parameters) { _, _ -> }
    }

    fun sendCommand(command: String, parameters: Bundle?, resultCallback: (resultCode: Int, resultData: Bundle?) -> Unit): Boolean {
        // Unlike the deferred commands, this sends only if connected right now and returns false
        // otherwise, sending nothing.
        return if (mediaBrowser.isConnected) {
            // Handler() binds to the calling thread's Looper, so the result callback runs on that
            // thread, which must have a Looper.
            mediaController.sendCommand(command, parameters, object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    resultCallback(resultCode, resultData)
                }
            })
            true
        } else {
            false
        }
    }

    fun shuffle(mode: Int) {
        connect {
            transportControls.setShuffleMode(mode)
        }
    }

    fun skipTo(id: Long) {
        connect {
            transportControls.skipToQueueItem(id)
        }
    }

    override fun stop() {
        connect {
            transportControls.stop()
        }
    }

    fun stopCasting() {
        connect {
            transportControls.sendCustomAction("ACTION_STOP_CASTING", Bundle())
        }
    }

    /**
     * Passed straight to the browser with no wait for connection.
     */
    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    fun timer() {
        connect {
            transportControls.sendCustomAction("ACTION_SET_TIMER", Bundle())
        }
    }

    /**
     * Removes the key from both maps, whichever kind of observer it was registered as.
     */
    override fun unregister(key: Any) {
        observersOfMediaSessionConnectionState.remove(key)
        observersOfMediaController.remove(key)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }
}

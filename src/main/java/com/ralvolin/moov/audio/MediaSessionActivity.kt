/*
 * Base activity that binds to a media browser service, attaches a media controller for its
 * session, and passes playback, metadata, queue, repeat, shuffle and cast-state changes to
 * overridable hooks and to MediaSessionFragment children. The browser is built in onCreate,
 * connected in onStart and disconnected in onStop; its onConnected callback leads to
 * connectToSession, which installs the controller and replays the current state through
 * restoreMediaInfo. The cast listener is added in onResume and removed in onPause, and
 * lastCastState filters out repeats. Lifecycle events are also pushed into a BehaviorSubject so Rx
 * subscriptions can be bound to them.
 */
package com.ralvolin.moov.audio

import android.content.ComponentName
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.ralvolin.moov.audio.cast.CastHelper
import com.ralvolin.moov.base.PermissionActivity
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent
import com.trello.rxlifecycle.android.RxLifecycleAndroid

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

abstract class MediaSessionActivity : PermissionActivity(), LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to late subscribers, so bindToLifecycle can still
     * see the current state when it is called after onCreate.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    override fun lifecycle(): Observable<ActivityEvent> = lifecycleSubject.asObservable()

    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> =
            RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * The subscription ends at the event that mirrors the latest one seen. For example,
     * subscribing after RESUME ends at PAUSE, and subscribing after CREATE ends at DESTROY.
     */
    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> =
            RxLifecycleAndroid.bindActivity(lifecycleSubject)

    /**
     * Built only when connectMediaBrowser returns true, so onStart and onStop check isInitialized
     * before touching it.
     */
    private lateinit var mediaBrowser: MediaBrowserCompat
    /**
     * Set only in connectToSession. It lets restoreMediaInfo do nothing during an onResume that
     * comes before the first connection.
     */
    private var isMediaControllerConnected: Boolean = false
    /**
     * Starts at -1, which matches no CastState value, so the first state given to
     * internalCastStateChanged is always forwarded.
     */
    private var lastCastState = -1
    private var castContext: CastContext? = null
    private val castStateListener = object : CastStateListener {

        override fun onCastStateChanged(newState: Int) {

            internalCastStateChanged(newState)
        }
    }

    /**
     * Container ids whose current fragment gets the forwarded callbacks if it is a
     * MediaSessionFragment. Entries equal to -1 are skipped.
     */
    var controlContainerId = arrayOf(-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)

        try {
            if (connectMediaBrowser() && !::mediaBrowser.isInitialized) {
                mediaBrowser = MediaBrowserCompat(this, musicService(),
                        object : MediaBrowserCompat.ConnectionCallback() {

                            override fun onConnected() {
                                Log.e("MediaSessionActivity", "onConnected")

                                try {
                                    // The session token is only available once the browser has
                                    // connected, which is why it is read inside onConnected.
                                    val token = mediaBrowser.sessionToken
                                    connectToSession(token)
                                } catch (e: RemoteException) {
                                    Log.e("MediaSessionActivity", e.toString() +
                                            "could not connect media controller")
                                }
                            }
                        }, null)
            }
            // castContext stays null when the Cast API is unavailable. Every later use goes
            // through a null-safe call.
            if (CastHelper.isCastApiAvailable(this)) {
                castContext = CastContext.getSharedInstance(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
        try {
            if (::mediaBrowser.isInitialized)
                mediaBrowser.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)

        // State is pulled again on every resume because the controller callback is unregistered
        // while the activity is stopped.
        restoreMediaInfo()

        if (CastHelper.isCastApiAvailable(this)) {
            castContext?.addCastStateListener(castStateListener)
            // The listener only reports later changes, so the current state is pushed once here.
            // It is dropped if it equals lastCastState.
            internalCastStateChanged(currentCastState())
        }
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        if (CastHelper.isCastApiAvailable(this)) {
            castContext?.removeCastStateListener(castStateListener)
        }
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
        try {
            // This undoes the registration made in connectToSession. The next onStart reconnects,
            // and onConnected then creates and registers a fresh controller.
            val controller = MediaControllerCompat.getMediaController(this)
            if (controller != null) {
                controller.unregisterCallback(mediaControllerCallback)
            }
            if (::mediaBrowser.isInitialized)
                mediaBrowser.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    abstract fun musicService(): ComponentName

    /**
     * Whether to connect to the media browser; subclasses may return false.
     */
    open fun connectMediaBrowser(): Boolean {
        return true
    }

    /**
     * Single callback object, so the same instance can be registered and later unregistered. A
     * queue change only recomputes whether controls are shown.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            internalPlaybackStateChanged(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            internalMetadataChanged(metadata)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            this@MediaSessionActivity.onRepeatModeChanged(repeatMode)
        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            this@MediaSessionActivity.onShuffleModeChanged(shuffleMode)
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            updatePlaybackControls()
        }
    }

    private fun connectToSession(token: MediaSessionCompat.Token) {
        val mediaController = MediaControllerCompat(this, token)
        // Attaching the controller to the activity is what lets every getMediaController(this)
        // call in this class find it.
        MediaControllerCompat.setMediaController(this, mediaController)

        mediaController.registerCallback(mediaControllerCallback)
        isMediaControllerConnected = true

        // The hooks run after the controller is attached so subclasses and fragments can query it.
        // Control visibility and a full state replay follow.
        onMediaControllerConnected()

        updatePlaybackControls()

        restoreMediaInfo()
    }

    private fun restoreMediaInfo() {

        if (isMediaControllerConnected) {
            val mediaController = MediaControllerCompat.getMediaController(this@MediaSessionActivity)
                    ?: run { internalMetadataChanged(null); return }
            val playbackState = mediaController.playbackState
            // The playback state can be null before the session has published one, and the state
            // path needs a non-null value.
            if (playbackState != null) internalPlaybackStateChanged(playbackState)

            val metadata = mediaController.metadata
            internalMetadataChanged(metadata)

            // Shuffle and repeat modes are replayed so hooks see them without waiting for a change
            // callback.
            onShuffleModeChanged(mediaController.shuffleMode)

            onRepeatModeChanged(mediaController.repeatMode)
        }
    }

    open fun onMediaControllerConnected() {

        // Fragments are looked up on every call, so a fragment swapped into a container later
        // still receives callbacks.
        for (cid in controlContainerId) {
            if (cid != -1) {
                supportFragmentManager.findFragmentById(cid)?.let { fragment ->

                    if (fragment is MediaSessionFragment) {
                        fragment.onMediaControllerConnected()
                    }
                }
            }
        }
    }

    /**
     * Control visibility is updated first, then the activity hook, then each fragment.
     */
    private fun internalPlaybackStateChanged(state: PlaybackStateCompat) {
        updatePlaybackControls()

        onPlaybackStateChanged(state)

        for (cid in controlContainerId) {
            if (cid != -1) {
                supportFragmentManager.findFragmentById(cid)?.let { fragment ->
                    if (fragment is MediaSessionFragment) {
                        fragment.onPlaybackStateChanged(state)
                    }
                }
            }
        }
    }

    private fun internalMetadataChanged(metadata: MediaMetadataCompat?) {
        try {
            // Null metadata stops here, so the hook and the fragments keep whatever metadata they
            // last received.
            if (metadata == null) {
                L.e("metadata == null")
            } else {

                updatePlaybackControls()
                onMetadataChanged(metadata)

                // update sub fragment
                for (cid in controlContainerId) {
                    if (cid != -1) {

                        supportFragmentManager.findFragmentById(cid)?.let { fragment ->

                            if (fragment is MediaSessionFragment) {
                                fragment.onMetadataChanged(metadata)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onPlaybackStateChanged(state: PlaybackStateCompat) {

    }

    open fun onMetadataChanged(metadata: MediaMetadataCompat) {

    }

    open fun onRepeatModeChanged(repeatMode: Int) {

    }

    open fun onShuffleModeChanged(shuffleMode: Int) {

    }

    /**
     *  Update playback controls.
     */
    fun updatePlaybackControls() {
        if (shouldShowPlaybackControls()) {
            showPlaybackControls()
        } else {
            hidePlaybackControls()
        }
    }

    /**
     * Determines whether the player should be shown or hidden.
     */
    open fun shouldShowPlaybackControls(): Boolean {
        val mediaController = MediaControllerCompat.getMediaController(this)

        // Controls show only for a non-empty queue. For example, a null queue or an empty one
        // leads to hidePlaybackControls.
        return !(mediaController.queue == null || mediaController.queue!!.isEmpty())
    }

    open fun showPlaybackControls() {

    }

    open fun hidePlaybackControls() {

    }

    fun currentCastState(): Int {
        return try {
            // Returns NOT_CONNECTED both when there is no castContext and when reading the state
            // throws.
            castContext?.castState ?: CastState.NOT_CONNECTED
        } catch (e: Exception) {
            CastState.NOT_CONNECTED
        }
    }

    private fun internalCastStateChanged(newState: Int) {
        // Deduplicates the listener and onResume paths. CONNECTED reported twice in a row reaches
        // onCastStateChanged once.
        if (lastCastState != newState) {
            lastCastState = newState
            onCastStateChanged(newState)
        }
    }

    open fun onCastStateChanged(newState: Int) {

    }

    fun <T> subscribeEvent(publishSubject: PublishSubject<T>, block: (T) -> Unit) {

        // The subscription is bound to the lifecycle, so it is disposed automatically. Errors are
        // printed instead of crashing.
        publishSubject
                .compose(this.bindToLifecycle<T>())
                .subscribe({ block(it) }, { it.printStackTrace() })
    }

    fun <T> observeEvent(liveData: LiveData<T>, ignoreNull: Boolean, block: (T) -> Unit) {
        // When ignoreNull is false, null values are passed to block as well.
        liveData.observe(this as LifecycleOwner, Observer { if (!ignoreNull || it != null) block(it as T) })
    }

    fun <T> observeEvent(liveData: LiveData<T>, block: (T) -> Unit) {
        // This overload always skips null values.
        liveData.observe(this as LifecycleOwner, Observer { if (it != null) block(it) })
    }

    fun playFromMediaId(mediaId: String, extras: Bundle = Bundle.EMPTY) {
        // Uses the controller attached in connectToSession, so it is meant to be called after the
        // session has connected.
        val transportControls = MediaControllerCompat.getMediaController(this).transportControls

        transportControls.playFromMediaId(mediaId, extras)
    }
}

/*
 * Runs playback on a Cast receiver through the RemoteMediaClient of the current Cast session. One
 * RemoteStatusListener is registered with the session manager and also with whichever media client
 * is attached. Session start and resume attach that client through setRemoteMediaClient, and
 * session end and suspend detach it. Each remote status update maps the receiver's player state to
 * a PlaybackStateCompat value and reports it to callback. internalLoadMedia builds a queue with
 * per-item custom data and loads it, setting autoPlay so the next queue status update sends play;
 * currentPosition keeps the last known position for use while no session is connected.
 */
package com.ralvolin.moov.audio.cast

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.LoadMediaParams
import com.ralvolin.moov.audio.Playback
import com.ralvolin.moov.audio.model.PlayerProgress
import com.ralvolin.moov.audio.utils.QueueHelper
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.model.Key
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Construction registers the listener with the shared CastContext and tries to attach the client
 * of a session that is already running.
 */
class CastPlayback constructor(
    context: Context,
    private val lastPlaybackState: LastPlaybackState,
    private val sharedPreferences: SharedPreferences,
    private val sessionProvider: ISessionProvider,
) : Playback {

    companion object {
        const val TAG = "CastPlayback"
    }

    /**
     * Set just before queueLoad and cleared by the first onQueueStatusUpdated, which sends play
     * once.
     */
    private var autoPlay = false
    private var remoteMediaClient: RemoteMediaClient? = null

    private val castContext: CastContext
    private var isCastSender: Boolean = false
    /**
     * A single object fills all three listener roles, so the same reference is used both to add it
     * and to remove it.
     */
    private var statusListener = RemoteStatusListener()

    /**
     * Updated by progress callbacks, setPlayWhenReady and updateLastKnownStreamPosition;
     * currentStreamPosition returns it only while disconnected.
     */
    private var currentPosition = 0L

    init {
        castContext = CastContext.getSharedInstance(context.applicationContext)
        castContext.sessionManager.addSessionManagerListener(statusListener, CastSession::class.java)
        try {
            // With no current session this access throws. The catch then leaves the client unset
            // until onSessionStarted or onSessionResumed attaches one.
            val castSession = castContext.sessionManager.currentCastSession
            setRemoteMediaClient(castSession.remoteMediaClient)
            // Messages on this namespace are only logged.
            castSession.setMessageReceivedCallbacks("urn:x-cast:com.moov.togo", object : Cast.MessageReceivedCallback {
                override fun onMessageReceived(castDevice: CastDevice?, namespace: String?, message: String?) {
                    Log.e(TAG, "message=$message")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRemoteMediaClient(client: RemoteMediaClient?) {
        // Re-attaching the same client returns early, so its listeners are never registered twice.
        if (remoteMediaClient == client) {
            return
        }

        // The old client's listeners are removed before it is replaced, so updates from a previous
        // session stop reaching this object.
        remoteMediaClient?.let { mediaClient ->
            mediaClient.removeListener(statusListener)
            mediaClient.removeProgressListener(statusListener)
        }

        remoteMediaClient = client
        remoteMediaClient?.let { mediaClient ->
            mediaClient.addListener(statusListener)
            // Progress is reported about every 1000 ms, and onProgressUpdated copies it into
            // currentPosition.
            mediaClient.addProgressListener(statusListener, 1000)

            // This runs only for a non-null client. Detaching leaves state at its last value, and
            // callback is not notified.
            updateInternalState()
        }
    }

    private fun updateInternalState() {
        // With no client attached, neither state nor callback changes.
        val client = remoteMediaClient ?: return
        // idle and buffering are both reported as buffering
        val playerState = when (client.playerState) {
            MediaStatus.PLAYER_STATE_IDLE, MediaStatus.PLAYER_STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            MediaStatus.PLAYER_STATE_PLAYING -> PlaybackStateCompat.STATE_PLAYING
            MediaStatus.PLAYER_STATE_PAUSED -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_NONE
        }
        client.mediaInfo?.let { mediaInfo ->
            if (mediaInfo.metadata.mediaType != MediaMetadata.MEDIA_TYPE_MUSIC_TRACK) {
                Log.e(TAG, "cast media type mismatch -> ignore")
                state = PlaybackStateCompat.STATE_NONE
                callback?.onPlaybackStatusChanged(state)
                return
            }
            // A known state, such as paused, also announces the receiver's contentId as changed
            // media, with true as the second argument.
            if (playerState != PlaybackStateCompat.STATE_NONE) {
                callback?.onMediaChanged(mediaInfo.contentId, true)
            }
        }
        state = playerState
        Log.i(TAG, "updateInternalState state=$playerState remote status=${client.playerState}")
        callback?.onPlaybackStatusChanged(state)
    }

    override var callback: Playback.Callback? = null

    override var state: Int = 0
        set(value) {
            field = value
        }

    /**
     * When connected, this is the client's approximate position, or 0 if no client is attached
     * yet.
     */
    override val currentStreamPosition: Long
        get() {
            return if (!isConnected) {
                currentPosition
            } else {
                remoteMediaClient?.approximateStreamPosition ?: 0L
            }
        }

    /**
     * Duration is 0 without a client, and the third value is always 0.
     */
    override val playerProgress: PlayerProgress
        get() = PlayerProgress(currentStreamPosition, remoteMediaClient?.streamDuration ?: 0L, 0)

    override val isConnected: Boolean
        get() = castContext.sessionManager.currentCastSession?.isConnected ?: false

    override val isPlaying: Boolean
        get() = isConnected && remoteMediaClient?.isPlaying == true

    override fun start() {
        updateInternalState()
    }

    /**
     * Only detaches the client and its listeners; this method sends no command to the receiver.
     */
    override fun stop(notifyListeners: Boolean) {
        setRemoteMediaClient(null)
    }

    override fun seekTo(position: Long) {
        // A seek is sent only when the client has a media status.
        if (remoteMediaClient?.mediaStatus != null) {
            // That one exact value is sent as 0; every other position is passed through unchanged.
            val fixedPosition = if (position == -9223372036854775807L) 0L else position;
            remoteMediaClient?.seek(fixedPosition)
        }
    }

    override fun updateLastKnownStreamPosition() {
        currentPosition = currentStreamPosition
    }

    /**
     * With startOver a new queue is built and loaded; without it, playback of what is already
     * loaded simply resumes.
     */
    override fun internalLoadMedia(params: LoadMediaParams, startOver: Boolean) {
        if (startOver) {
            callback?.onMediaChanged(params.contentId, false)

            lastPlaybackState.currentPID.put(params.contentId)

            // The position of contentId in the full queue goes to CastHelper.subList, and its
            // returned list and index are what get loaded.
            val index = QueueHelper.getMusicIndexOnQueue(params.queue, params.contentId)
            val (subList, newIndex) = CastHelper.subList(params.queue, index)

            // The action query parameter of mediaId chooses the source Key. require(false) and
            // error throw, and the catch turns both into Key(""). For example,
            // action=profile&profileType=LND gives Key("").
            val source = try {
                val queryParameters = Uri.parse(params.mediaId)
                val action = queryParameters.getQueryParameter("action")
                when (action) {
                    "collection" -> Key("RANDOM", "RANDOM")
                    "profile", "module" -> {
                        val profile = queryParameters.getQueryParameter("profileType") ?: ""
                        val profileId = queryParameters.getQueryParameter("profileId") ?: ""
                        if (profile == "LND") require(false) { "ignore landing source" } // ignore landing source
                        if (profile == "UNKNOWN") require(false) { "ignore unknown source" } // ignore unknown source
                        if (profileId.contains("UPL")) require(false) { "ignore local playlist" }
                        Key(profile, profileId)
                    }

                    "star_song" -> Key("STAR_AUDIO", "STAR_AUDIO")
                    "download_song" -> Key("DOWNLOAD", "DOWNLOAD")
                    else -> error("unknown source")
                }
            } catch (e: Exception) {
                Key("")
            }

            // This is a lambda, so each call builds a new JSONObject. The two session provider
            // calls block the current thread once per call, which means twice per item plus once
            // for queueLoad.
            val customData = {
                JSONObject().apply {
                    runBlocking {
                        put("device_id", sessionProvider.deviceId())
                        put("mtg_session", sessionProvider.session())
                    }
                    // Blank type or id values are left out of the custom data.
                    if (source.type.isNotBlank()) {
                        put("source_type", source.type)
                    }
                    if (source.id.isNotBlank()) {
                        put("source_id", source.id)
                    }
                }
            }
            val items = mutableListOf<MediaQueueItem>()

            // Items with a null mediaId are skipped. The end flag follows the index in subList, so
            // if the last entry is skipped, no loaded item gets 1.
            subList.forEachIndexed { index, queueItem ->
                if (queueItem.description.mediaId != null) {
                    // For a three-item subList, the flags are 0, 0 and 1.
                    val isEndOfQueue = if (index == subList.lastIndex) 1 else 0
                    Log.i(TAG, "id=${queueItem.queueId} title=${queueItem.description.title}")
                    // The mediaId is used as the content id and is sent as an HLS buffered stream.
                    val mediaInfo = MediaInfo.Builder(queueItem.description.mediaId!!)
                        .setContentType("application/vnd.apple.mpegurl")
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
                            putString(MediaMetadata.KEY_TITLE, "${queueItem.description.title}")
                        })
                        .setCustomData(customData().apply {
                            put("end_of_queue", isEndOfQueue)
                        })
                        .build()

                    items.add(
                        MediaQueueItem.Builder(mediaInfo)
                            .setCustomData(customData().apply {
                                put("end_of_queue", isEndOfQueue)
                            })
                            .build()
                    )
                }
            }
            // Set before queueLoad so the queue status update that follows the load triggers play.
            autoPlay = true
            // The shuffle and repeat settings stored in preferences are combined by
            // CastHelper.repeatMode into the single mode passed to queueLoad.
            val shuffleMode = sharedPreferences.getInt("KEY_SHUFFLE_MODE", PlaybackStateCompat.SHUFFLE_MODE_NONE)
            val repeatMode = sharedPreferences.getInt("KEY_REPEAT_MODE", PlaybackStateCompat.REPEAT_MODE_NONE)
            // With no client attached, nothing is loaded, but currentPID is already stored and
            // autoPlay stays set until a later queue status update.
            remoteMediaClient?.queueLoad(
                items.toTypedArray(),
                newIndex,
                CastHelper.repeatMode(shuffleMode, repeatMode),
                params.position,
                customData(),
            )
        } else {
            setPlayWhenReady(true)
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        remoteMediaClient?.let { mediaClient ->
            if (playWhenReady) {
                mediaClient.play()
            } else {
                mediaClient.pause()
            }
            // Caches the position right after the play or pause request, so it is available if the
            // session disconnects.
            currentPosition = mediaClient.approximateStreamPosition
        }
    }

    override fun isEqual(playback: Playback): Boolean {
        // Any two CastPlayback instances count as equal.
        return playback is CastPlayback
    }

    override fun changeRepeatMode(repeatMode: Int) {
        // The argument is shadowed by the stored preference, so the receiver gets the mode built
        // from the values under KEY_SHUFFLE_MODE and KEY_REPEAT_MODE.
        val shuffleMode = sharedPreferences.getInt("KEY_SHUFFLE_MODE", PlaybackStateCompat.SHUFFLE_MODE_NONE)
        val repeatMode = sharedPreferences.getInt("KEY_REPEAT_MODE", PlaybackStateCompat.REPEAT_MODE_NONE)
        remoteMediaClient?.queueSetRepeatMode(CastHelper.repeatMode(shuffleMode, repeatMode), null)
    }

    override fun changeShuffleMode(shuffleMode: Int) {
        // As in changeRepeatMode, the argument is shadowed and the stored pair is sent through
        // queueSetRepeatMode.
        val shuffleMode = sharedPreferences.getInt("KEY_SHUFFLE_MODE", PlaybackStateCompat.SHUFFLE_MODE_NONE)
        val repeatMode = sharedPreferences.getInt("KEY_REPEAT_MODE", PlaybackStateCompat.REPEAT_MODE_NONE)
        remoteMediaClient?.queueSetRepeatMode(CastHelper.repeatMode(shuffleMode, repeatMode), null)
    }

    /**
     * Without an attached client, this does nothing.
     */
    fun next() {
        remoteMediaClient?.queueNext(null)
    }

    /**
     * Without an attached client, this does nothing.
     */
    fun previous() {
        remoteMediaClient?.queuePrev(null)
    }

    /**
     * Receives both media client and session events. Every handler reads or changes the outer
     * instance's state.
     */
    inner class RemoteStatusListener :
        RemoteMediaClient.Listener,
        SessionManagerListener<CastSession>,
        RemoteMediaClient.ProgressListener {
        override fun onStatusUpdated() {
            updateInternalState()
        }

        override fun onAdBreakStatusUpdated() {
        }

        override fun onMetadataUpdated() {
            Log.i(TAG, "onMetadataUpdated")
        }

        /**
         * Fires for every queue change, but play is sent only once per load, since autoPlay is
         * cleared right after.
         */
        override fun onQueueStatusUpdated() {
            Log.i(TAG, "onQueueStatusUpdated")
            if (autoPlay) {
                Log.i(TAG, "auto play")
                remoteMediaClient?.play()
                autoPlay = false
            }
        }

        override fun onPreloadStatusUpdated() {
        }

        /**
         * Keeps currentPosition current while connected, so it holds a recent value when the
         * session drops.
         */
        override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
            currentPosition = progressMs
        }

        override fun onSendingRemoteMediaRequest() {
        }

        /**
         * An ended session detaches the client, so later commands become no-ops until a new
         * session starts.
         */
        override fun onSessionEnded(session: CastSession?, error: Int) {
            setRemoteMediaClient(null)
        }

        override fun onSessionEnding(session: CastSession?) {
        }

        override fun onSessionResumeFailed(session: CastSession?, error: Int) {
        }

        /**
         * A resumed session re-attaches its client, which triggers an immediate state update.
         */
        override fun onSessionResumed(session: CastSession?, wasSuspended: Boolean) {
            setRemoteMediaClient(session?.remoteMediaClient)
        }

        override fun onSessionResuming(session: CastSession?, sessionId: String?) {
        }

        override fun onSessionStartFailed(session: CastSession?, error: Int) {
        }

        /**
         * A started session attaches its client, which triggers an immediate state update.
         */
        override fun onSessionStarted(session: CastSession?, sessionId: String?) {
            setRemoteMediaClient(session?.remoteMediaClient)
        }

        override fun onSessionStarting(session: CastSession?) {
        }

        /**
         * A suspended session detaches the client the same way an ended one does.
         */
        override fun onSessionSuspended(session: CastSession?, reason: Int) {
            setRemoteMediaClient(null)
        }
    }

}

/*
 * Plays a queue of HLS videos either on the device through ExoPlayer or on a Cast receiver, and
 * hands playback between the two when a Cast session starts, resumes or ends. Callers load a queue
 * with setup, then move through it with play, next and previous. Every path ends in
 * setCurrentItem, which either checks out a stream URL and prepares ExoPlayer or builds a Cast
 * media queue and loads it. The current video ID is kept in LastPlaybackState and shared by index
 * lookup, history and cast state sync. A single MediaSessionCompat follows whichever player is
 * active, and release must be called last to free players and the session.
 */
package com.ralvolin.moov.activity.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.mediarouter.media.MediaRouter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.cast.CastCustomData
import com.ralvolin.moov.audio.cast.CastHelper
import com.ralvolin.moov.audio.cast.CastPlayer
import com.ralvolin.moov.audio.utils.QueueHelper
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.music.MusicService
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 1. start and stop play back act as online player
 * 2. start and stop cast play back act as online player
 * 3. release HLS resource
 */
class PlaybackManager(activity: Activity,
                      private val localPlayerView: PlayerView,
                      private val castControlView: PlayerControlView,
                      private val sessionManager: SessionManager,
                      private val checkoutAPI: CheckoutAPI,
                      private val generateDeviceTokenAPI: GenerateDeviceTokenAPI,
                      private val releaseConcurrentAPI: ReleaseConcurrentAPI,
                      private val lastPlaybackState: LastPlaybackState,
                      private val historyRepository: HistoryRepository,
                      private val callback: Callback) : Player.EventListener, CastPlayer.SessionAvailabilityListener {

    /**
     * Stays null when the Cast API is unavailable, so every cast path uses safe calls on it.
     */
    private var castPlayer: CastPlayer? = null
    private var exoPlayer: SimpleExoPlayer
    /**
     * The player that takes commands, either exoPlayer or castPlayer; it changes only through
     * setCurrentPlayer.
     */
    private var currentPlayer: Player? = null

    private val context: Context = activity.applicationContext

    private val mediaSession: MediaSessionCompat
    private val mediaSessionConnector: MediaSessionConnector
    /**
     * One bundle is changed in place and then passed to setExtras again, so the session sees the
     * cast device name being added or removed.
     */
    private var sessionExtras: Bundle = Bundle()


    /**
     * True once the receiver's media reports this device as its sender; onPlayerStateChanged uses
     * it to detect another sender taking over the receiver.
     */
    private var isCastSender = false
    /**
     * Set when a switch targets the cast player or the cast timeline turns empty, and cleared once
     * a cast queue has been built in setCurrentItem.
     */
    private var castMediaQueueCreationPending = false

    /**
     * The Uri passed to setup; its query parameters decide the history and play-log source for
     * every later item.
     */
    private var mediaId: Uri? = null
    private var mediaQueue: List<QueueItem> = mutableListOf()

    /**
     * Null if MediaRouter.getInstance threw, so all router calls are made with safe calls.
     */
    private val mediaRouter: MediaRouter?

    private val localDeviceId: String
        get() = lastPlaybackState.localDeviceId.get()!!


    /**
     * Recomputed on each read from the stored video ID, so it follows both local item changes and
     * cast state sync.
     */
    private val currentItemIndex: Int
        get() = QueueHelper.getMusicIndexOnQueue(mediaQueue, lastPlaybackState.videoPID.get()!!)

    /**
     * Reports checkout and playback failures to the host; onCastConcurrent is used only for the
     * concurrent-cast checkout error.
     */
    interface Callback {
        fun onCastConcurrent(deviceId: String?)
        fun onCheckoutError(resultCode: String?, resultMessage: String?)
        fun onError(throwable: Throwable?)
    }

    init {
        // The session handles media buttons and transport controls, and MediaSessionConnector
        // later drives it from the active player.
        mediaSession = MediaSessionCompat(this.context, "MOOV Video").apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                    or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            setExtras(sessionExtras)
            setMediaButtonReceiver(null)
            setActive(true)
        }

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context)

        var mediaRouter: MediaRouter?
        try {
            mediaRouter = MediaRouter.getInstance(context)
        } catch (e: Exception) {
            mediaRouter = null
            Log.e(TAG, "Could not create a MediaRouter")
        }
        this.mediaRouter = mediaRouter

        val mediaController = MediaControllerCompat(this.context, mediaSession)
        // Ties the controller to the activity so the activity's media controls reach this session.
        MediaControllerCompat.setMediaController(activity, mediaController)

            exoPlayer.addListener(this)
            localPlayerView.player = exoPlayer
            // The view's play or retry control reloads the current item through play instead of
            // just preparing ExoPlayer again.
            localPlayerView.setPlaybackPreparer(object : PlaybackPreparer {
                override fun preparePlayback() {
                    play()
                }
            })

            if (CastHelper.isCastApiAvailable(this.context)) {
                val castContext = CastContext.getSharedInstance(this.context)
                val castPlayer = CastPlayer(castContext)
                castPlayer.addListener(this)
                castPlayer.setSessionAvailabilityListener(this)
                this.castControlView.player = castPlayer
                // If a Cast session already exists, playback starts on the receiver;
                // previousPlayer is still null here, so this call only sets the views and the
                // connector and loads no item.
                this.setCurrentPlayer(if (castPlayer.isCastSessionAvailable) castPlayer else exoPlayer)
                this.castPlayer = castPlayer
            } else {
                this.setCurrentPlayer(exoPlayer)
            }

    }

    /**
     * initialize mediaQueue as playing list
     * this will start play back
     *
     * @param items   queue items
     * @param mediaId current track
     */
    fun setup(items: List<QueueItem>, mediaId: String) {
        // A missing contentId query parameter falls back to an empty string, and the lookup result
        // is used as the start index; an out-of-range index is clamped to 0 by setCurrentItem.
        this.mediaId = Uri.parse(mediaId)
        var contentId: String? = this.mediaId!!.getQueryParameter("contentId")
        if (null == contentId)
            contentId = ""


        this.mediaQueue = items
        this.selectQueueItem(QueueHelper.getMusicIndexOnQueue(items, contentId))
    }

    /**
     * Applies only to the active player and does nothing before one is set.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        val currentPlayer = this.currentPlayer
        currentPlayer?.let {
            it.playWhenReady = playWhenReady
        }
    }

    /**
     * start playing
     */
    fun play() {
        // Reloads the stored current video from its position in the queue, which goes through
        // checkout or a cast load again.
        this.selectQueueItem(this.currentItemIndex)
    }

    /**
     * Without shuffle the index wraps through the clamp in setCurrentItem: with 5 items at index
     * 4, next gives 5, which becomes 0.
     */
    operator fun next() {
        var index = this.currentItemIndex
        if (lastPlaybackState.videoShuffleEnabled.get()!!) {
            index = random(index)
        } else {
            ++index
        }

        this.selectQueueItem(index)
    }

    /**
     * Without shuffle, previous from index 0 gives -1, which setCurrentItem clamps to 0, so it
     * stays on the first item.
     */
    fun previous() {
        var index = this.currentItemIndex
        if (lastPlaybackState.videoShuffleEnabled.get()!!) {
            index = random(index)
        } else {
            --index
        }

        this.selectQueueItem(index)
    }

    /**
     * Only flips the stored flag; it takes effect on the next call to next or previous.
     */
    fun shuffle() {
        lastPlaybackState.videoShuffleEnabled.put(!lastPlaybackState.videoShuffleEnabled.get()!!)
    }

    /**
     * Picks from 0 until the queue size and maps a draw equal to the current index to 0. With 4
     * items at index 2, a draw of 2 returns 0. An empty queue makes nextInt throw, because its
     * bound must be positive.
     */
    private fun random(excludes: Int): Int {
        val random = Random(System.currentTimeMillis())
        val index = random.nextInt(this.mediaQueue.size)
        return if (index == excludes) 0 else index
    }

    fun selectQueueItem(index: Int) {
        // Starts the chosen item with a fixed start position and playWhenReady true.
        this.setCurrentItem(index, -9223372036854775807L, true)
    }

    /**
     * Media keys go to the control view of whichever player is active.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (currentPlayer is CastPlayer) {
            castControlView.dispatchMediaKeyEvent(event)
        } else {
            localPlayerView.dispatchMediaKeyEvent(event)
        }
    }

    /**
     * When the cast player is active, this keeps sender ownership and the stored video ID in line
     * with the receiver. Otherwise it reacts to the local player becoming ready or ending.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (this.currentPlayer != null) {
            when {
                this.currentPlayer is CastPlayer -> {
                    val castPlayer = this.currentPlayer as CastPlayer
                    val mediaInfo = castPlayer.mediaInfo

                    if (mediaInfo != null) {
                        val customData = mediaInfo.customData
                        // sender_device_id in the receiver's custom data names the device that
                        // loaded the media; a missing string becomes "none", which cannot match
                        // the local ID.
                        if (null != customData && customData!!.has("sender_device_id")) {
                            var senderDeviceId = customData.getString("sender_device_id")
                            if (senderDeviceId == null)
                                senderDeviceId = "none"

                            val isOwner = TextUtils.equals(localDeviceId, senderDeviceId)
                            // If this device loaded the media and the receiver now reports another
                            // sender, cast state is reset and the player released before the error
                            // is reported.
                            if (isCastSender) {
                                if (!isOwner) {
                                    Log.e(TAG, "cast sender mismatch")
                                    isCastSender = false
                                    lastPlaybackState.remoteDeviceId.put("")
                                    this.castPlayer?.release()
                                    callback.onError(IllegalArgumentException("cast sender mismatch"))
                                    return
                                }

                                //keep isCastSender
                            } else {
                                // Ownership is only picked up, never dropped here, so a device
                                // becomes sender once the receiver reports its ID.
                                isCastSender = isOwner
                            }
                        }

                        val metadata = mediaInfo.metadata
                        // Only movie-type media is synced, so other receiver content never
                        // overwrites the stored video ID.
                        if (metadata!!.mediaType != MediaMetadata.MEDIA_TYPE_MOVIE) {
                            Log.e(TAG, "cast media type mismatch")
                            return
                        }

                        // Idle states are skipped; in other states the stored ID follows the
                        // receiver's content ID, which keeps currentItemIndex correct for next and
                        // previous.
                        if (playbackState != Player.STATE_IDLE) {
                            val contentId = mediaInfo.contentId
                            if (lastPlaybackState.videoPID.get() != contentId)
                                lastPlaybackState.updateVideo(contentId)
                        }
                    }

                }
                // Local playback stops the music service once it actually starts, and moves on by
                // itself at the end.
                playbackState == Player.STATE_READY -> {
                    if (playWhenReady) {
                        context.stopService(Intent(context, MusicService::class.java))
                    }
                }
                playbackState == Player.STATE_ENDED -> {
                    this.next()
                }
            }
        }


    }

    /**
     * An empty timeline on the cast player means the receiver has no queue, so the pending flag is
     * raised again.
     */
    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
        if (this.currentPlayer != null && this.currentPlayer is CastPlayer && timeline != null) {
            if (timeline.isEmpty) {
                this.castMediaQueueCreationPending = true
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        // A null error is still reported, wrapped in a generic exception, so the callback always
        // gets a throwable.
        callback.onError(error ?: IllegalArgumentException("unknown player error"))
    }

    override fun onCastSessionStarted(session: CastSession) {
        Log.e(TAG, "onCastSessionStarted")
        // A missing friendly name is shown as "Unknown device" in the session extras.
        val deviceName = if (session.castDevice.friendlyName != null) session.castDevice.friendlyName!! else "Unknown device"
        val deviceId = session.castDevice.deviceId

        sessionExtras.putString("com.ralvolin.moov.metadata.CAST_NAME", deviceName)
        mediaSession.setExtras(sessionExtras)
        mediaRouter?.setMediaSessionCompat(mediaSession)

        // The device-token call finishes or fails before the player switch; its exception is
        // caught, so the switch to the cast player still happens.
        GlobalScope.launch(Dispatchers.Main) {
            supervisorScope {
                try {
                    generateDeviceTokenAPI.call(sessionManager.logonToken, deviceId, deviceName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                castPlayer?.also {
                    setCurrentPlayer(it)
                }
            }
        }
    }

    /**
     * Unlike a fresh start, a resume stores the device name in LastPlaybackState and makes no
     * token call.
     */
    override fun onCastSessionResumed(session: CastSession) {
        Log.e(TAG, "onCastSessionResumed")
        val deviceName = if (session.castDevice.friendlyName != null) session.castDevice.friendlyName!! else "Unknown device"
        lastPlaybackState.castDevice.put(deviceName)
        sessionExtras.putString("com.ralvolin.moov.metadata.CAST_NAME", deviceName)
        mediaSession.setExtras(sessionExtras)

        castPlayer?.also {
            setCurrentPlayer(it)
        }
    }

    /**
     * Removes the cast name and router link, releases the concurrent slot held for the remote
     * device, and then moves playback back to ExoPlayer.
     */
    override fun onCastSessionEnded(session: CastSession) {
        Log.e(TAG, "onCastSessionEnded")
        sessionExtras.remove("com.ralvolin.moov.metadata.CAST_NAME")
        mediaSession.setExtras(sessionExtras)
        mediaRouter?.setMediaSessionCompat(null)
        //release concurrent
        GlobalScope.launch(Dispatchers.Main) {
            supervisorScope {
                try {
                    releaseConcurrentAPI.call(lastPlaybackState.remoteDeviceId.get())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                setCurrentPlayer(exoPlayer)
            }
        }
    }

    /**
     * Moves playback between players while keeping the item and position. Example: local playback
     * at 30000 ms that is playing hands over as setCurrentItem(index, 30000, true), but leaving
     * the cast player always passes playWhenReady false. An ended previous player hands nothing
     * over, and the new player stays unloaded.
     */
    private fun setCurrentPlayer(currentPlayer: Player?) {
        if (this.currentPlayer == currentPlayer) {
            return
        }

        val previousPlayer = this.currentPlayer
        var currentItemIndex = C.INDEX_UNSET
        var currentPositionMs = C.TIME_UNSET
        var playWhenReady = false

        // The router is given the session only while casting, and only the active player's view is
        // shown.
        if (currentPlayer == exoPlayer) {
            mediaRouter?.setMediaSessionCompat(null)
            this.localPlayerView.visibility = View.VISIBLE
            this.castControlView.hide()
        } else {
            mediaRouter?.setMediaSessionCompat(mediaSession)
            this.localPlayerView.visibility = View.GONE
            this.castControlView.show()
        }

        if (previousPlayer != null) {
            val playbackState = previousPlayer.playbackState
            if (playbackState != Player.STATE_ENDED) {

                currentPositionMs = previousPlayer.currentPosition
                playWhenReady = if (previousPlayer is CastPlayer) {
                    false
                } else {
                    previousPlayer.playWhenReady
                }

                currentItemIndex = this.currentItemIndex
            }
            // The previous player is stopped and reset after its state is read, so the two players
            // never play at once.
            previousPlayer.stop(true)
        }

        this.currentPlayer = currentPlayer
        // The session and connector are pointed at the new player before the item loads, so
        // transport controls reach it.
        this.mediaSessionConnector.setPlayer(currentPlayer)
        this.castMediaQueueCreationPending = currentPlayer == this.castPlayer

        if (currentItemIndex != C.INDEX_UNSET) {
            setCurrentItem(currentItemIndex, currentPositionMs, playWhenReady)
        }

    }

    /**
     * Clamps the index into the queue and then loads it on the active player. An index below 0 or
     * at or above the queue size becomes 0. Nothing happens while no player is active.
     */
    private fun setCurrentItem(itemIndex: Int, positionMs: Long, playWhenReady: Boolean) {
        Log.e(TAG, "setCurrentItem $itemIndex, $positionMs, $playWhenReady $castMediaQueueCreationPending")

        var index = itemIndex

        val queueSize = mediaQueue.size
        if (index < 0 || queueSize <= index)
            index = 0

        if (this.currentPlayer != null) {
            if (this.currentPlayer is CastPlayer) {
                // For cast, the local concurrent slot is released first, then part of the queue
                // around the index is sent, with startIndex being that item's place in it.
                GlobalScope.launch(Dispatchers.Main) {
                    supervisorScope {
                        try {
                            releaseConcurrentAPI.call(localDeviceId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val (list, startIndex) = CastHelper.subList(mediaQueue, index)
                        val castMediaQueue = mutableListOf<MediaQueueItem>()

                        // The play-log source in LastPlaybackState is updated before
                        // CastCustomData.build reads it for each item.
                        updateCastDataSourceForPlayLog()

                        for ((i, item) in list.withIndex()) {
                            val contentId = item.description?.mediaId ?: ""
                            // end_of_queue is 1 only on the last item sent, so the receiver can
                            // tell where the queue ends.
                            val isEndOfQueue = if (i == list.lastIndex) 1 else 0

                            val mediaInfo = MediaInfo.Builder(contentId)
                                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                    .setContentType("application/vnd.apple.mpegurl")
                                    .setMetadata(MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                                        putString(MediaMetadata.KEY_TITLE, item.description?.title.toString())
                                    })
                                    .setCustomData(CastCustomData.build(lastPlaybackState).apply {
                                        put("end_of_queue", isEndOfQueue)
                                    })
                                    .build()

                            castMediaQueue.add(MediaQueueItem.Builder(mediaInfo).build())
                        }

                        this@PlaybackManager.castMediaQueueCreationPending = false

                        // The whole queue loads at once with repeat off, starting at startIndex
                        // and positionMs.
                        castPlayer?.loadItems(castMediaQueue.toTypedArray(), startIndex, positionMs, Player.REPEAT_MODE_OFF, CastCustomData.build(lastPlaybackState))
                    }
                }
            } else {
                // The local path records the video ID and history right away, before checkout
                // succeeds.
                val contentId = mediaQueue[index].description?.mediaId ?: ""
                lastPlaybackState.updateVideo(contentId)

                playHistory(contentId)

                // Checkout blocks, so it runs on the IO scheduler; the result is handled on the
                // main thread, where ExoPlayer is touched.
                Observable
                        .fromCallable {
                            checkoutAPI.blockingCall(contentId, "", "std", false)
                        }
                        .map {
                            Pair(it.model.playUrl, it.model.quality)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The quality returned by checkout is stored as an int so it
                                    // can be shown or reused.
                                    lastPlaybackState.videoPlayQuality.put(VideoQuality.toInt(it.second))

                                    val mediaSource = HlsMediaSource
                                            .Factory(DefaultHttpDataSourceFactory("MOOV", DefaultBandwidthMeter()))
                                            .createMediaSource(Uri.parse(it.first))

                                    exoPlayer?.run {
                                        prepare(mediaSource)
                                        // The stream is one HLS source, so the seek always targets
                                        // window 0 at the given position.
                                        seekTo(0, positionMs)
                                        this.playWhenReady = playWhenReady
                                    }

                                },
                                {
                                    it.printStackTrace()
                                    if (it is CheckoutAPI.CheckoutException) {
                                        // This exact message marks a playback already held by a
                                        // Cast device and is routed to onCastConcurrent with that
                                        // device's ID; other checkout failures go to
                                        // onCheckoutError.
                                        if (it.message == "Checkout.Error.ConcurrentChromeCast") {
                                            callback.onCastConcurrent(it.deviceId)
                                        } else {
                                            callback.onCheckoutError(it.resultCode, it.resultMessage)
                                        }
                                    } else {
                                        callback.onError(it);
                                    }
                                })
            }
        }
    }

    /**
     * Only local playback pauses on lost focus; a receiver keeps playing.
     */
    fun lostFocus() {
        currentPlayer?.apply {
            if (this !is CastPlayer) {
                playWhenReady = false
            }
        }
    }

    /**
     * Teardown order: the session is detached from the router and connector before it is released,
     * and listeners come off each player before that player is released. Clearing the stored video
     * ID last means no current video remains afterwards.
     */
    fun release() {
        mediaRouter?.setMediaSession(null)
        mediaSession.isActive = false
        mediaSessionConnector.setPlayer(null)
        mediaSession.release()

        exoPlayer?.run {
            removeListener(this@PlaybackManager)
            release()
        }

        localPlayerView.player = null

        castPlayer?.run {
            removeListener(this@PlaybackManager)
            setSessionAvailabilityListener(null)
            release(false)
        }

        castControlView.player = null

        lastPlaybackState.videoPID.put("");
    }

    /**
     * Stores a viewed-video history entry keyed by where the video was opened from. Module and
     * profile entries need both profile parameters, or nothing is stored. Any other action,
     * including a missing one, is stored as UNKNOWN, and nothing is stored if setup was never
     * called.
     */
    private fun playHistory(contentId: String) {
        mediaId?.also {
            when (it.getQueryParameter("action")) {
                "module", "profile" -> {
                    val profileType = it.getQueryParameter("profileType")
                    val profileId = it.getQueryParameter("profileId")
                    if (profileType != null && profileId != null) {
                        historyRepository.insert(ProductHistory(
                                Key("VDO", contentId),
                                Key(profileType, profileId)))
                    }
                }

                "star_video" -> {
                    historyRepository.insert(ProductHistory(
                            Key("VDO", contentId),
                            Key("STAR_VIDEO", "STAR_VIDEO")))
                }

                else -> {
                    historyRepository.insert(ProductHistory(
                            Key("VDO", contentId),
                            Key("UNKNOWN", ""))
                    )
                }
            }
        }
    }


    /**
     * Sets the cast play-log source from the setup Uri. Missing profile parameters become empty
     * strings, other actions leave the source as it was, and any exception is printed and ignored
     * so the cast queue is still built.
     */
    private fun updateCastDataSourceForPlayLog() {
        try {
            mediaId?.also {
                when(it.getQueryParameter("action")) {
                    "module", "profile" -> {
                        val profileType = it.getQueryParameter("profileType") ?: ""
                        val profileId = it.getQueryParameter("profileId") ?: ""
                        lastPlaybackState.updateSource(profileType, profileId)
                    }

                    "star_video" -> {
                        lastPlaybackState.updateSource("STAR_VIDEO", "STAR_VIDEO")
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        const val TAG = "PlaybackManager"
    }

}

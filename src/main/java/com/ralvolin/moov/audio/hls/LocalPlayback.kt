/*
 * Plays one track at a time through ExoPlayer and reports playback state and errors to a
 * Playback.Callback. A full load in internalLoadMedia runs a coroutine that asks the music
 * provider for request parameters, then either builds a local URI for downloaded content or calls
 * checkout for a streamed URL. It then replaces any existing player with a new SimpleExoPlayer
 * built for that quality. The shared fields exoPlayer, playOnFocusGain, requestParams and
 * responseParams are read by the status methods, the event listener and the quality check. A
 * broadcast receiver pauses playback when audio becomes noisy and is registered only while play is
 * requested.
 */
package com.ralvolin.moov.audio.hls

import android.accounts.NetworkErrorException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.L
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.LoadMediaParams
import com.ralvolin.moov.audio.Playback
import com.ralvolin.moov.audio.RequestParams
import com.ralvolin.moov.audio.model.PlayerProgress
import com.ralvolin.moov.network.api.player.CheckoutAPI
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.MultiLanguage
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient

/**
 * Holds at most one SimpleExoPlayer, created per full load in internalLoadMedia and released by
 * stop or by the next full load.
 */
class LocalPlayback(
    private val context: Context,
    private val serviceScope: CoroutineScope,
    private val okHttpClient: OkHttpClient,
    private val sessionManager: ISessionProvider,
    private val storageProvider: IStorageProvider,
    private val musicProvider: IMusicProvider,
    private val lastPlaybackState: LastPlaybackState
) : Playback {
    /**
     * Null before the first full load and after stop; once that load's coroutine has built a
     * player, it is replaced on every later full load.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Set as soon as play is requested, so isPlaying is true even while the coroutine is still
     * building the player; cleared on pause, on stop, and when a load resumes at a saved position.
     */
    private var playOnFocusGain = false

    override var callback: Playback.Callback? = null

    /**
     * Written by stop and by the listener's onPlayerStateChanged, which maps ExoPlayer states to
     * PlaybackStateCompat values.
     */
    override var state: Int = PlaybackStateCompat.STATE_NONE

    /*
     * PlayerEventListener
     */

    private val eventListener = ExoPlayerEventListener()

    /**
     * Tracks registration so register and unregister run at most once each; unregistering a
     * receiver that is not registered makes Android throw IllegalArgumentException.
     */
    private var audioNoisyReceiverRegistered = false

    private var audioNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    private val connected: Boolean = true

    /**
     * What musicProvider returned for the current item; its download flag makes getPlayerProgress
     * report the buffer as 100.
     */
    var requestParams: RequestParams = RequestParams()

    /**
     * What was actually loaded, built from either the download parameters or the checkout result;
     * read by supportQualityChange, onStart and onPlayerError.
     */
    var responseParams: RequestParams = RequestParams()

    /*
     * Handle case when the headphones are removed.
     */

    private val audioNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Pauses only if playback is active; setPlayWhenReady(false) also unregisters this
        // receiver until play is requested again.
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                Log.e(TAG, "Headphones disconnected.")
                if (isPlaying()) {
                    setPlayWhenReady(false)
                }
            }
        }
    }

    /**
     * ExoPlayer reports an unknown duration as a negative value (C.TIME_UNSET), so any negative
     * duration, or a missing player, gives 0.
     */
    private fun getDuration(): Long {
        if (exoPlayer != null && exoPlayer!!.duration >= 0) {
            return exoPlayer!!.duration
        }
        return 0L
    }

    override fun getCurrentStreamPosition(): Long {
        return exoPlayer?.currentPosition ?: 0
    }

    /**
     * With no player, a default PlayerProgress is returned; otherwise position, clamped duration
     * and buffered percentage come from the current player.
     */
    override fun getPlayerProgress(): PlayerProgress {
        return if (exoPlayer != null) {
            PlayerProgress(
                exoPlayer!!.currentPosition,
                getDuration(),
                if (requestParams.download) 100 else exoPlayer!!.bufferedPercentage,
            )
        } else {
            PlayerProgress()
        }
    }

    override fun isConnected(): Boolean {
        return connected
    }

    /**
     * Equality depends only on type, so any two LocalPlayback instances compare equal.
     */
    override fun isEqual(playback: Playback): Boolean {
        return playback is LocalPlayback
    }

    /**
     * True when play was requested even if the player does not exist yet or has not reached the
     * ready state.
     */
    override fun isPlaying(): Boolean {
        return playOnFocusGain || (exoPlayer != null && exoPlayer!!.playWhenReady)
    }

    /**
     * Registers the noisy receiver even when paused, so a later headphone unplug is still caught.
     */
    override fun seekTo(position: Long) {
        Log.e(TAG, "seekTo position=${position}")
        registerAudioNoisyReceiver()
        exoPlayer?.seekTo(position)
    }

    /**
     * The receiver is registered before playback starts and unregistered only after playback is
     * paused, so no moment of playback goes unwatched.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            playOnFocusGain = true
            registerAudioNoisyReceiver()
            exoPlayer?.playWhenReady = true
        } else {
            playOnFocusGain = false
            exoPlayer?.playWhenReady = false
            unregisterAudioNoisyReceiver()
        }
    }

    override fun start() {
        // Do nothing
    }

    /**
     * Releases and drops the player so the next internalLoadMedia call takes the full-load path,
     * then reports STATE_STOPPED.
     */
    override fun stop(notifyListeners: Boolean) {
        unregisterAudioNoisyReceiver()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer!!.removeListener(eventListener)
            exoPlayer = null
        }
        playOnFocusGain = false
        state = PlaybackStateCompat.STATE_STOPPED
    }

    /**
     * Returns whether the arguments need a reload. For example, a streamed item requested as SD,
     * with an HD quality in args, returns true. A bundle without a quality key defaults to SD.
     */
    fun supportQualityChange(args: Bundle): Boolean {
        val quality = args.getInt("key_play_quality", AudioQuality.SD.value)
        // With streamed media, a different quality requires a reload. With HR media, this returns
        // true when either the studio-master or up-sample flag differs from the current response.
        if (!responseParams.download && requestParams.quality != quality) {
            Log.i(TAG, "change quality=$quality")
            return true
        } else if (responseParams.quality == AudioQuality.HR.value) {
            val isStudioMaster = args.getBoolean("key_is_studio_master", false)
            val isUpSample = args.getBoolean("key_is_up_sample", false)
            Log.i(TAG, "change isStudioMaster=$isStudioMaster isUpSample=$isUpSample")
            return responseParams.isStudioMaster != isStudioMaster || responseParams.isUpSample != isUpSample
        }
        return false
    }

    override fun updateLastKnownStreamPosition() {
        // Do nothing
    }


    override fun changeRepeatMode(repeatMode: Int) {
        // Do nothing
    }

    override fun changeShuffleMode(shuffleMode: Int) {
        // Do nothing
    }

    /**
     * A full load happens when startOver is set, no player exists, or the position is 0; otherwise
     * only resumes the current player.
     */
    override fun internalLoadMedia(params: LoadMediaParams, startOver: Boolean) {
        // Dereference
        val contentId = params.contentId
        val mediaId = params.mediaId
        val position = params.position

        if (startOver || exoPlayer == null || position == 0L) {
            // The content id is recorded and announced before the asynchronous load, so listeners
            // see the new item even if the load later fails.
            lastPlaybackState.currentPID.put(contentId)
            callback?.onMediaChanged(contentId, false)
            // Runs on the main thread; every exception inside is caught below and turned into a
            // callback error rather than cancelling serviceScope.
            serviceScope.launch(Dispatchers.Main) {
                supervisorScope {
                    try {
                        val checkoutResult: Pair<Uri, Int>
                        // Stored before branching so getPlayerProgress and supportQualityChange
                        // see the new item's download flag during the load.
                        requestParams = musicProvider.requestParams(mediaId, contentId)
                        Log.e(TAG, "requestParams=$requestParams")
                        if (requestParams.download) {
                            val quality = requestParams.quality
                            val isUpSample = requestParams.isUpSample
                            val isStudioMaster = requestParams.isStudioMaster
                            // A null or zero bit depth falls back by quality: LL gives 16, HR
                            // gives 24, any other quality gives null.
                            val bitDepth = if (requestParams.bitDepth != null && requestParams.bitDepth!! != 0) requestParams.bitDepth else if (quality == AudioQuality.LL.value) 16 else if (quality == AudioQuality.HR.value) 24 else null
                            val sampleRate = requestParams.sampleRate
                            // A null or 0.0 bit rate falls back by quality: SD gives 128.0, HD
                            // gives 320.0, any other quality gives null.
                            val bitRate = if (requestParams.bitRate != null && requestParams.bitRate!! != 0.0) requestParams.bitRate else if (quality == AudioQuality.SD.value) 128.0 else if (quality == AudioQuality.HD.value) 320.0 else null
                            // A null or blank format falls back to "AAC" for SD and HD, "FLAC" for
                            // LL, and null otherwise.
                            val fileFormat = if (!requestParams.fileFormat.isNullOrBlank()) requestParams.fileFormat else if (quality == AudioQuality.SD.value || quality == AudioQuality.HD.value) "AAC" else if (quality == AudioQuality.LL.value) "FLAC" else null
                            val desc = requestParams.description
                            val fileSize = requestParams.fileSize
                            // Marked as downloaded (true), which later makes onPlayerError report
                            // code 10.
                            responseParams = RequestParams(requestParams.mediaId, requestParams.contentId, quality, true, isUpSample, isStudioMaster, bitDepth, sampleRate, bitRate, fileFormat, desc, fileSize)
                            // The path names the playlist file as "<contentId>-<quality
                            // string>.m3u8", with the quality string taken from
                            // AudioQuality.fromInt.
                            val hlsUrl: String = if (quality == AudioQuality.HR.value) {
                                "play/p?contentId=${requestParams.contentId}&quality=${AudioQuality.fromInt(requestParams.quality).string}&url=${requestParams.contentId}-${AudioQuality.fromInt(requestParams.quality).string}.m3u8"
                            } else {
                                "play/p?contentId=${requestParams.contentId}&quality=${AudioQuality.fromInt(requestParams.quality).string}&url=${requestParams.contentId}-${AudioQuality.fromInt(requestParams.quality).string}.m3u8"
                            }
                            // The scheme depends on quality and is the only part that separates HR
                            // and LL from other qualities in the resulting URI.
                            val scheme: String = if (quality == AudioQuality.HR.value) {
                                "local_hls_hr"
                            } else if (quality == AudioQuality.LL.value) {
                                "local_chicken_flac"
                            } else {
                                "local_hls_aac"
                            }
                            // The URI is paired with the quality; the quality later selects the
                            // renderers in CustomRenderersFactory.
                            checkoutResult = Pair(Uri.parse("${scheme}://${hlsUrl}"), quality)
                        } else {
                            // Streamed items go through checkout, whose reply sets the quality
                            // actually loaded, which may differ from the requested one.
                            val checkout = musicProvider.checkout(contentId, requestParams)
                            val quality = AudioQuality.parse(checkout.quality).value
                            val isUpSample = checkout.isUpSample
                            val isStudioMaster = checkout.isStudioMaster
                            val desc = MultiLanguage(checkout.descEng, checkout.descChi)
                            // Marked as not downloaded (false), so supportQualityChange compares
                            // against requestParams.quality for these items.
                            responseParams = RequestParams(mediaId, contentId, quality, false, isUpSample, isStudioMaster, checkout.bitDepth, checkout.sampleRate, checkout.bitRate, checkout.fileFormat, desc, checkout.fileSize)
                            // The play URL is URL-encoded so its own query characters stay inside
                            // the single url parameter; contentKey is appended as returned.
                            val hlsUrl: String = "play/p?contentId=${params.contentId}&quality=${AudioQuality.fromInt(responseParams.quality).string}&url=${URLEncoder.encode(checkout.playUrl, "utf-8")}&contentKey=${checkout.contentKey}"
                            // The same quality-to-scheme choice as the download branch, but with
                            // http_ prefixes and keyed on the checkout quality.
                            val scheme: String = if (responseParams.quality == AudioQuality.HR.value) {
                                "http_hls_hr"
                            } else if (responseParams.quality == AudioQuality.LL.value) {
                                "http_chicken_flac"
                            } else {
                                "http_hls_aac"
                            }
                            checkoutResult = Pair(Uri.parse("${scheme}://${hlsUrl}"), responseParams.quality)
                        }

                        // Set before the player exists so isPlaying reports true while the player
                        // is being built.
                        playOnFocusGain = true
                        registerAudioNoisyReceiver()

                        // Release the player
                        if (exoPlayer != null) {
                            exoPlayer!!.release()
                            exoPlayer!!.removeListener(eventListener)
                            exoPlayer = null
                        }
                        // Renderers are chosen from the quality carried in checkoutResult, not
                        // from requestParams.
                        val renderersFactory = CustomRenderersFactory(context, checkoutResult.second)
                        // Buffers at least and at most 120 s of media, starts after 2.5 s, resumes
                        // after a rebuffer once 5 s are buffered, and targets 131072000 bytes (125
                        // MiB).
                        exoPlayer = SimpleExoPlayer.Builder(
                            context, renderersFactory
                        ).setLoadControl(
                            DefaultLoadControl.Builder().setBufferDurationsMs(
                                120000, 120000, 2500, 5000
                            ).setTargetBufferBytes(131072000).createDefaultLoadControl()
                        ).build()
                        // WAKE_MODE_NETWORK keeps the CPU and Wi-Fi awake during playback so
                        // streaming continues with the screen off.
                        exoPlayer!!.setWakeMode(C.WAKE_MODE_NETWORK)
                        exoPlayer!!.addListener(eventListener)
                        // Passing true lets ExoPlayer request and respond to audio focus itself.
                        exoPlayer?.setAudioAttributes(
                            AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(),
                            true /* handleAudioFocus */
                        )

                        // The same URI drives both the data source and the media source, so its
                        // scheme and query must match what MediaSourceUtils expects.
                        val dataSourceFactory = MediaSourceUtils.createDataSource(context, checkoutResult.first, okHttpClient, sessionManager, storageProvider)
                        val mediaSource = MediaSourceUtils.createMediaSource(checkoutResult.first, dataSourceFactory)
                        exoPlayer?.prepare(mediaSource /* reset state */)
                        exoPlayer?.let {
                            // A saved position is restored paused: for position 30000 the player
                            // seeks to 30 s and waits, while position 0 starts playing at once.
                            if (position > 0) {
                                playOnFocusGain = false
                                it.playWhenReady = false
                                it.seekTo(position)
                            } else {
                                it.playWhenReady = true
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure during request, checkout or player setup ends here, and is
                        // reported with the content id under METADATA_KEY_MEDIA_ID.
                        e.printStackTrace()
                        if (callback != null) {
                            try {
                                val bundle = Bundle()
                                bundle.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, contentId)
                                when (e) {
                                    is CheckoutAPI.CheckoutException -> {
                                        // The exception message is matched as an error code
                                        // string; the numeric codes passed to onError are chosen
                                        // per case below.
                                        val code = e.message
                                        when (code) {
                                            "Checkout.Error.SessionExpired" -> {
                                                callback?.onError(3, "Checkout.Error.SessionExpired", bundle)
                                            }

                                            "Checkout.Error.Fatal" -> {
                                                callback?.onError(
                                                    0,
                                                    "Checkout.Error.Fatal",
                                                    bundle
                                                )
                                            }

                                            "Checkout.Error.Offair" -> {
                                                callback?.onError(10, "Checkout.Error.Offair",
                                                    bundle)
                                            }

                                            "Checkout.Error.NeedUpgrade" -> {
                                                callback?.onError(4, "Checkout.Error.NeedUpgrade", bundle)
                                            }

                                            "Checkout.Error.Exclusive" -> {
                                                callback?.onError(10, "Checkout.Error.Exclusive",
                                                    bundle)
                                            }

                                            "Checkout.Error.ConcurrentChromeCast" -> {
                                                // Details of the other active device are added to
                                                // the bundle before reporting.
                                                bundle.putString("concurrent_device_type", e.deviceType)
                                                bundle.putString("concurrent_device_id", e.deviceId)
                                                bundle.putString("concurrent_play_time", e.playTime)
                                                bundle.putString("concurrent_pid", e.productId)
                                                callback?.onError(
                                                    10,
                                                    "Checkout.Error.ConcurrentChromeCast",
                                                    bundle
                                                )
                                            }

                                            else -> {
                                                // Unknown checkout codes are reported as message
                                                // plus code, e.g. resultMessage "Denied" with
                                                // resultCode 7 gives "Denied [7]".
                                                val errorMsg = "${e.resultMessage} [${e.resultCode}]"
                                                callback?.onError(0, errorMsg, bundle)
                                            }
                                        }
                                    }

                                    is IllegalArgumentException -> {
                                        val msg = e.message ?: "unknown"
                                        callback?.onError(0, msg, bundle)
                                    }

                                    is NetworkErrorException, is UnknownHostException -> {
                                        // Only the exact offline-mode message is passed through;
                                        // every other network failure becomes the generic
                                        // connection error.
                                        val msg = e.message ?: "unknown"
                                        if (msg == "Network.Error.IsOfflineMode") {
                                            callback?.onError(0, "Network.Error.IsOfflineMode", bundle)
                                        } else {
                                            callback?.onError(0, "Network.Error.ConnectionException", bundle)
                                        }
                                    }

                                    else -> {
                                        val msg = e.message ?: "unknown"
                                        callback?.onError(0, msg, bundle)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } else {
            // Resume path: keeps the current player and position and only requests playback.
            setPlayWhenReady(true)
        }
    }

    private fun registerAudioNoisyReceiver() {
        if (!audioNoisyReceiverRegistered) {
            // Registered on the application context so the registration does not depend on the
            // context passed in.
            context.applicationContext.registerReceiver(
                audioNoisyReceiver, audioNoisyIntentFilter
            )
            audioNoisyReceiverRegistered = true
        }
    }

    private fun unregisterAudioNoisyReceiver() {
        if (audioNoisyReceiverRegistered) {
            context.applicationContext.unregisterReceiver(audioNoisyReceiver)
            audioNoisyReceiverRegistered = false
        }
    }

    /**
     * A single instance is shared across every player this class creates, so its fields survive
     * player replacement.
     */
    inner class ExoPlayerEventListener : Player.EventListener {

        /**
         * Flag notifying ExoPlayer.onPlayerStateChanged() that we have been loading the first song so
         * we can notify the ready callback
         */
        var isInitialStart = true

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            Log.e(TAG, "shuffleModeEnabledChanged shuffleModeEnabled=$shuffleModeEnabled")
        }

        override fun onSeekProcessed() {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            Log.e(TAG, "repeatModeChanged repeatMode=$repeatMode")
        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        /**
         * Called when the player state changes. Will call the callback's
         * [Playback.Callback.onPlaybackStatusChanged] method with the new
         * state.
         *
         * ### Player States ###
         * - [Player.STATE_IDLE]
         * - [Player.STATE_BUFFERING]
         * - [Player.STATE_READY]
         * - [Player.STATE_ENDED]
         *
         * @param playWhenReady True if the player will play when it reaches
         * [Player.STATE_READY].
         * @param playbackState The playback state.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Any state not listed below, such as IDLE, ends as STATE_NONE through the else
            // branch.
            var _state = PlaybackStateCompat.STATE_BUFFERING
            when (playbackState) {
                Player.STATE_BUFFERING -> _state = PlaybackStateCompat.STATE_BUFFERING
                // ENDED stores STATE_BUFFERING in state, but the callback receives onCompletion
                // instead of a status change.
                Player.STATE_ENDED -> _state = PlaybackStateCompat.STATE_BUFFERING
                // READY maps to playing or paused from the player's own playWhenReady flag, not
                // from playOnFocusGain.
                Player.STATE_READY -> _state =
                    if (exoPlayer != null && exoPlayer!!.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED

                else -> _state = PlaybackStateCompat.STATE_NONE
            }
            state = _state
            Log.e(TAG, "onPlayerStateChanged=$_state")
            callback?.apply {
                // Every state except ENDED is forwarded as a status change; READY also calls
                // onStart with the parameters actually loaded.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        onPlaybackStatusChanged(_state)
                    }

                    Player.STATE_BUFFERING -> {
                        onPlaybackStatusChanged(_state)
                    }

                    Player.STATE_READY -> {
                        onPlaybackStatusChanged(_state)
                        onStart(isInitialStart, responseParams)
                        isInitialStart = false
                    }

                    Player.STATE_ENDED -> {
                        L.e("STATE_ENDED")
                        onCompletion()
                    }
                }
            }
        }

        // Called when an error occurs.
        // This method being called implies that playback has stopped due to the error
        override fun onPlayerError(error: ExoPlaybackException) {
            // Each ExoPlaybackException getter throws IllegalStateException when the error type
            // does not match, so extraction is wrapped in try.
            var what: String?
            try {
                when (error.type) {
                    ExoPlaybackException.TYPE_RENDERER -> { // Occurs when an error occurs sending data to a renderer
                        val exception = error.rendererException
                        what = exception.message
                    }

                    ExoPlaybackException.TYPE_UNEXPECTED -> { // Occurs when an unexpected exception occurs loading and triggering playback of media
                        val exception = error.unexpectedException
                        what = exception.message
                    }

                    ExoPlaybackException.TYPE_SOURCE -> { // Occurs when a loading error occurs
                        val exception = error.sourceException
                        what = exception.message
                    }

                    else -> {
                        what = "Unknown: $error"
                    }
                }
            } catch (e: Exception) {
                what = "Unknown: $e"
            }
            Log.e(TAG, "ExoPlayer error: what=$what")
            val errorCode: Int
            // Errors from downloaded content are reported with code 10, errors from streamed
            // content with code 0; a missing message becomes "unknown" in both cases.
            if (responseParams.download) {
                errorCode = 10
                if (null == what) {
                    what = "unknown"
                }
            } else {
                errorCode = 0
                if (null == what) {
                    what = "unknown"
                }
            }
            val bundle = Bundle()
            // The content id comes from responseParams, so it names the item whose player raised
            // the error.
            bundle.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, responseParams.contentId)
            callback?.onError(errorCode, what, bundle)
        }
    }

    companion object {
        const val TAG = "LocalPlayback"
    }
}

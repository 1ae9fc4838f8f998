/*
 * Streams a media id as an HTTP URI through ExoPlayer behind the Playback interface.
 * internalLoadMedia builds a player, attaches the shared listener, prepares a progressive source
 * and starts playback while holding a Wi-Fi lock. stop releases the player, drops the reference
 * and frees the lock. The end of a stream and player errors both reach the caller as
 * callback.onCompletion.
 */
package com.ralvolin.moov.audio.guide

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.ralvolin.moov.audio.LoadMediaParams
import com.ralvolin.moov.audio.Playback
import com.ralvolin.moov.audio.PlaybackState
import com.ralvolin.moov.audio.model.PlayerProgress

class GuidePlayback(val context: Context) : Playback {

    override var callback: Playback.Callback? = null

    private var exoPlayer: SimpleExoPlayer? = null
    private val eventListener = EventListener()

    /**
     * Built on first access from the application context, so even a stop before any load creates
     * the lock.
     */
    private val wifiLock: WifiManager.WifiLock by lazy {
        val wifiManager =
            this.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "moov_wifi_lock")
    }

    override val isConnected: Boolean
        get() = true

    override val currentStreamPosition: Long
        get() = exoPlayer?.currentPosition ?: 0

    override val playerProgress: PlayerProgress
        get() = PlayerProgress()

    /**
     * Reports ExoPlayer's state constant, or 0 with no player; assigned values are discarded.
     */
    override var state: Int
        get() = exoPlayer?.playbackState ?: 0
        set(value) {
        }

    override fun changeRepeatMode(repeatMode: Int) {
    }

    override fun changeShuffleMode(shuffleMode: Int) {
    }

    override fun internalLoadMedia(params: LoadMediaParams, startOver: Boolean) {
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context)
        exoPlayer?.addListener(eventListener)

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()

        // Passing true lets ExoPlayer handle audio focus itself.
        exoPlayer?.setAudioAttributes(audioAttributes, true)

        // The media id is parsed as the URI; each source read opens a fresh DefaultHttpDataSource
        // with user agent "moov".
        exoPlayer?.prepare(
            ProgressiveMediaSource.Factory(DataSource.Factory {
                DefaultHttpDataSource("moov", null)
            }).createMediaSource(
                Uri.parse(params.mediaId)
            )
        )

        // Keep the wifi radio awake while streaming
        if (!wifiLock.isHeld) {
            wifiLock.acquire()
        }

        // Playback starts by itself once enough data is buffered.
        exoPlayer?.setPlayWhenReady(true)
    }

    /**
     * Follows the play request flag, so it stays true while buffering.
     */
    override val isPlaying: Boolean
        get() = exoPlayer?.playWhenReady ?: false

    /**
     * Any two GuidePlayback instances count as equal, whatever they play.
     */
    override fun isEqual(playback: Playback): Boolean {
        return playback is GuidePlayback
    }

    override fun loadMedia(params: LoadMediaParams, state: PlaybackState?) {
        super.loadMedia(params, state)
    }

    override fun seekTo(position: Long) {
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer?.setPlayWhenReady(playWhenReady)
    }

    override fun start() {
    }

    override fun stop(notifyListeners: Boolean) {
        exoPlayer?.release()
        exoPlayer?.removeListener(eventListener)
        // With the reference cleared, position, state and isPlaying fall back to their defaults.
        exoPlayer = null

        // The lock counts references, so releasing one that is not held would throw.
        if (wifiLock.isHeld) {
            wifiLock.release()
        }
    }

    override fun updateLastKnownStreamPosition() {
    }

    inner class EventListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only STATE_ENDED is acted on; other transitions are ignored.
            if (playbackState == Player.STATE_ENDED) {
                callback?.onCompletion()
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Errors end playback the same way as a finished stream, so the callback cannot tell
            // them apart.
            callback?.onCompletion()
        }
    }
}

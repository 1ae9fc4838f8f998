package com.ralvolin.moov.audio.video

import com.ralvolin.moov.audio.LoadMediaParams
import com.ralvolin.moov.audio.Playback
import com.ralvolin.moov.audio.model.PlayerProgress

/**
 * A [Playback] used while video is shown; its playback operations do nothing.
 */
class VideoPlayback() : Playback {
    override var callback: Playback.Callback? = null

    /**
     * Always reports connected, so callers never wait for a connection before using this playback.
     */
    override val isConnected: Boolean
        get() = true

    /**
     * Always reports playing, whatever setPlayWhenReady or stop were last called with.
     */
    override val isPlaying: Boolean
        get() = true

    override var state: Int = 0

    override fun start() {

    }

    override fun stop(notifyListeners: Boolean) {

    }

    override fun updateLastKnownStreamPosition() {

    }

    /**
     * Never changes from 0 here, since nothing in this class writes it.
     */
    override var currentStreamPosition: Long = 0
        private set

    override val playerProgress: PlayerProgress = PlayerProgress()

    override fun setPlayWhenReady(playWhenReady: Boolean) {

    }

    override fun seekTo(position: Long) {

    }

    override fun internalLoadMedia(params: LoadMediaParams, startOver: Boolean) {

    }

    override fun changeRepeatMode(repeatMode: Int) {

    }

    override fun changeShuffleMode(shuffleMode: Int) {

    }

    /**
     * Compares two [Playback] objects even though they may be different instances.
     * Avoids comparison by reference.
     */
    override fun isEqual(playback: Playback): Boolean {
        // Any two VideoPlayback instances count as equal; none carries state that could tell them
        // apart.
        return playback is VideoPlayback
    }
}

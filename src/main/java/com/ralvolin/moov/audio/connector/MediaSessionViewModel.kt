/*
 * A base view model that mirrors a Media3 MediaController's player state into Kotlin flows and
 * forwards UI playback commands to that controller. Construction starts a MediaControllerWrapper;
 * once connected, init copies the controller's current item, playback state, play-when-ready,
 * shuffle and repeat mode into the flows, calls onMediaControllerReady, then registers itself as a
 * Player.Listener so later callbacks keep the flows current. Every command goes through
 * mediaController(block), which hands the block to the wrapper's get. Position, duration and
 * buffered values change only when updatePosition runs, and onCleared removes the listener before
 * releasing the wrapper.
 */
package com.ralvolin.moov.audio.connector

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import hk.norrezo.core.common.ext.referenceMediaId
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.player.PlayingTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

abstract class MediaSessionViewModel(applicationContext: Context) : ViewModel(),
    Player.Listener {

    companion object {
        const val TAG = "MediaSessionViewModel"
    }

    private val mediaController = MediaControllerWrapper(applicationContext)
    /**
     * Starts with a null id and stays null until the controller reports an item whose reference id
     * can be built into a MediaId.
     */
    val playingTarget = MutableStateFlow<PlayingTarget>(PlayingTarget(null))
    val mediaItem: MutableStateFlow<MediaItem> = MutableStateFlow(MediaItem.EMPTY)
    open fun onMediaControllerReady(mediaController: MediaController) {
    }

    /**
     * Blank ids, such as that of the initial MediaItem.EMPTY, are dropped and repeats are
     * suppressed. With Lazily, collection begins only at the first subscriber, so reading value
     * before then gives the initial empty string.
     */
    val mediaId = mediaItem.map { it.mediaId }
        .filterNot { it.isBlank() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, "")
    val playbackState: MutableStateFlow<Int> = MutableStateFlow(Player.STATE_IDLE)
    val playWhenReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val repeatMode: MutableStateFlow<Int> = MutableStateFlow(Player.REPEAT_MODE_OFF)
    val shuffleMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These three are not driven by listener callbacks; they hold whatever the last updatePosition
     * call read.
     */
    val positionMs: MutableStateFlow<Long> = MutableStateFlow(0)
    val durationMs: MutableStateFlow<Long> = MutableStateFlow(0)
    val bufferedMs: MutableStateFlow<Long> = MutableStateFlow(0)
    /**
     * True only when play-when-ready is set and the state is READY or BUFFERING. For example,
     * playWhenReady true with STATE_ENDED gives false.
     */
    val playing: StateFlow<Boolean> = combine(
        playbackState,
        playWhenReady
    ) { state, playWhenReady ->
        playWhenReady && (state == Player.STATE_READY || state == Player.STATE_BUFFERING)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    init {
        mediaController.start {
            // Once connected, copy the controller's current state into the flows
            mediaController.get { controller ->
                controller.currentMediaItem?.apply { this@MediaSessionViewModel.mediaItem.value = this }
                // Called even when there is no current item, which sets a target with a null id.
                updatePlayingTarget(controller.currentMediaItem)
                playbackState.value = controller.playbackState
                playWhenReady.value = controller.playWhenReady
                shuffleMode.value = controller.shuffleModeEnabled
                repeatMode.value = controller.repeatMode
                onMediaControllerReady(controller)
                // The listener is added only after the snapshot is copied, so callbacks update the
                // flows from that state onward.
                controller.addListener(this@MediaSessionViewModel)
            }
        }
    }

    private fun updatePlayingTarget(mediaItem: MediaItem?) {
        // Any failure, whether a null item, a null reference id or the builder throwing, is caught
        // and becomes a null id instead of propagating.
        val id = try {
            MediaId.Builder(mediaItem!!.referenceMediaId()!!).build()
        } catch (e: Exception) {
            null
        }
        playingTarget.value = PlayingTarget(id)
    }

    fun mediaController(block: (MediaController) -> Unit) {
        mediaController.get(block)
    }

    /**
     * Does nothing while no non-blank id has arrived.
     */
    fun currentMediaId(block: (mediaId: String) -> Unit) {
        val mediaId = this.mediaId.value
        if (mediaId.isNotBlank()) {
            block(mediaId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is detached first so no callback reaches the view model during or after
        // release.
        mediaController.get { it.removeListener(this@MediaSessionViewModel) }
        mediaController.release()
    }

    fun play(mediaId: String, autoPlay: Boolean = true) {
        // Replaces the controller's items with one item carrying only the id, turns shuffle off
        // and prepares. For example, play("x", autoPlay = false) loads and prepares "x" but leaves
        // it paused.
        fun playAction(mediaId: String, autoPlay: Boolean) = { it: MediaController ->
            it.shuffleModeEnabled = false
            it.setMediaItem(MediaItem.Builder().setMediaId(mediaId).build())
            it.prepare()
            if (autoPlay) {
                it.play()
            }
            Unit
        }

        return mediaController(
            playAction(
                mediaId = mediaId,
                autoPlay = autoPlay
            )
        )
    }

    /**
     * The lambda configures a fresh MediaId.Builder, and the built id's toString becomes the media
     * id string.
     */
    fun play(autoPlay: Boolean = true, builder: MediaId.Builder.() -> Unit) {
        val mediaId = MediaId.Builder().apply(builder).build()
        play(mediaId.toString(), autoPlay = autoPlay)
    }

    open fun pause() {
        return mediaController(::pauseAction)
    }

    open fun play() {
        return mediaController(::playAction)
    }

    open fun playOrPause() {
        return mediaController(::playOrPauseAction)
    }

    open fun repeat() {
        return mediaController {
            // Cycle off -> one -> all -> off based on the last known mode
            val mode = when (repeatMode.value) {
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ONE
                Player.REPEAT_MODE_ONE -> Player.REPEAT_MODE_ALL
                else -> Player.REPEAT_MODE_OFF
            }
            it.repeatMode = mode
        }
    }

    open fun seekTo(positionMs: Long) {
        return mediaController { it.seekTo(positionMs) }
    }

    open fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        return mediaController{ it.seekTo(mediaItemIndex, positionMs) }
    }

    open fun seekToNext() {
        return mediaController(::seekToNextAction)
    }

    open fun seekToPrevious() {
        return mediaController(::seekToPreviousAction)
    }

    open fun shuffle() {
        return mediaController(::shuffleAction)
    }

    fun changeQuality() {
        return mediaController(::changeQualityAction)
    }

    fun updatePosition() {
        return mediaController {
            // Media3 reports C.TIME_UNSET as duration when it is unknown. Exceptions are printed
            // and swallowed, so values not yet assigned keep their earlier values.
            try {
                positionMs.value = it.contentPosition
                durationMs.value = it.duration
                bufferedMs.value = it.bufferedPosition
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Refreshes progress for the new item; a null item leaves mediaItem and playingTarget
     * unchanged.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Log.e(TAG, "onMediaItemTransition=${mediaItem?.mediaMetadata?.title}")
        updatePosition()
        mediaItem?.apply {
            this@MediaSessionViewModel.mediaItem.value = this
            updatePlayingTarget(this)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playWhenReady.let { this.playWhenReady.value = it }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        playbackState.let { this.playbackState.value = it }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        repeatMode.let { this.repeatMode.value = it }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        shuffleModeEnabled.let { shuffleMode.value = it }
    }

    /**
     * Re-derives the target from the controller's current item, because a timeline change need not
     * come with an item transition.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        mediaController { updatePlayingTarget(it.currentMediaItem) }
    }
}

/**
 * Sends a custom session command with empty arguments and extras; the action string must match the
 * one the session handles.
 */
private fun changeQualityAction(mediaController: MediaController) {
    mediaController.sendCustomCommand(
        SessionCommand(
            "SESSION_COMMAND_CHANGE_QUALITY",
            Bundle.EMPTY
        ), Bundle.EMPTY
    )
}

private fun seekToNextAction(mediaController: MediaController) {
    mediaController.seekToNext()
}

private fun pauseAction(mediaController: MediaController) {
    mediaController.pause()
}

private fun playAction(mediaController: MediaController) {
    mediaController.play()
}

private fun playOrPauseAction(mediaController: MediaController) {
    // Decides from the controller's own isPlaying rather than the playing flow.
    if (mediaController.isPlaying) {
        mediaController.pause()
    } else {
        mediaController.play()
    }
}

private fun shuffleAction(mediaController: MediaController) {
    // Flips the controller's current flag; the shuffleMode flow follows once
    // onShuffleModeEnabledChanged fires.
    mediaController.let { it.shuffleModeEnabled = !it.shuffleModeEnabled }
}

private fun seekToPreviousAction(mediaController: MediaController) {
    mediaController.seekToPrevious()
}

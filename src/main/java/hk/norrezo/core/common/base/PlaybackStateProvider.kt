/*
 * Mirrors a Media3 player's callbacks into state flows that other code can collect. Registered as
 * a Player.Listener, it copies each callback's value into its flow. On media item transitions and
 * playback state changes, it also re-reads the optional params provider and wraps the result in
 * PlaybackInfo, falling back to PlayerParams.EMPTY. The playing flow is derived from playbackState
 * and playWhenReady. Until the first callback arrives, every flow holds its idle or empty default.
 */
package hk.norrezo.core.common.base

import android.annotation.SuppressLint
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import hk.norrezo.core.common.ext.formatSampleRate
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PlaybackStateProvider(
    private val playerParamsProvider: (() -> PlayerParams?)? = null,
) : Player.Listener {
    data class PlaybackInfo(
        val playerParams: PlayerParams,
    ) {
        val bitDepth get() = playerParams.fileMetadata.bitDepth
        /**
         * A missing bit rate reads as 0.
         */
        val bitrate get() = playerParams.fileMetadata.bitRate?.toInt() ?: 0
        val fileFormat get() = playerParams.fileMetadata.fileFormat ?: ""
        val fileSize get() = playerParams.fileMetadata.fileSize ?: 0
        /**
         * A missing sample rate is formatted as 0.0 rather than skipped.
         */
        val sampleRate get() = (playerParams.fileMetadata.sampleRate ?: 0.0).formatSampleRate()

        val version: MultiLanguage
            get() = try {
                // A null description makes !! throw, and the catch turns that into an empty
                // MultiLanguage.
                playerParams.fileMetadata.description!!
            } catch (e: Exception) {
                MultiLanguage()
            }

        companion object {
            val EMPTY = PlaybackInfo(PlayerParams.EMPTY)
        }
    }

    val playbackInfo = MutableStateFlow(PlaybackInfo.EMPTY)
    val playbackState = MutableStateFlow(Player.STATE_IDLE)
    val playWhenReady = MutableStateFlow(false)
    val mediaItem: MutableStateFlow<MediaItem> = MutableStateFlow(MediaItem.EMPTY)
    val isTimelineReady = MutableStateFlow(false)

    /**
     * True only while playWhenReady is set and the player is buffering or ready; for example,
     * STATE_ENDED with playWhenReady true gives false.
     */
    val playing: Flow<Boolean> = combine(playbackState, playWhenReady) { playbackState, playWhenReady ->
        playWhenReady && (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY)
    }

    fun isPlayerReady() = playbackState.value != Player.STATE_IDLE

    @SuppressLint("UnsafeOptInUsageError")
    fun isVideoMediaItem() = mediaItem.value.mediaMetadata.mediaType == MediaMetadata.MEDIA_TYPE_VIDEO

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        this.mediaItem.value = mediaItem ?: MediaItem.EMPTY
        // PlaybackInfo has one field, so copy replaces it entirely; with no provider or a null
        // result, the info resets to EMPTY.
        playbackInfo.value = playbackInfo.value.copy(playerParamsProvider?.invoke() ?: PlayerParams.EMPTY)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        this.playWhenReady.value = playWhenReady
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState.value = playbackState
        playbackInfo.value = playbackInfo.value.copy(playerParamsProvider?.invoke() ?: PlayerParams.EMPTY)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // An empty timeline sets the flag to false and a non-empty one to true.
        isTimelineReady.value = !timeline.isEmpty
    }
}

/*
 * Holds duration, playback position and buffered time in milliseconds, defaulting to zero.
 */
package hk.norrezo.feature.videoplayer.component.timebar

data class ProgressBarUiState(
    val durationMs: Long = 0L,
    val positionMs: Long = 0L,
    val bufferedMs: Long = 0L,
)

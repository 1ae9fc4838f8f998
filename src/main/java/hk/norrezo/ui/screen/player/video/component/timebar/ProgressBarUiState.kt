/*
 * Holds playback duration, position and buffered length in milliseconds, all defaulting to zero.
 */
package hk.norrezo.ui.screen.player.video.component.timebar

data class ProgressBarUiState(
    val durationMs: Long = 0,
    val positionMs: Long = 0,
    val bufferedMs: Long = 0,
)

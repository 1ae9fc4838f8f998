/*
 * Passes duration, position and buffered length in milliseconds unchanged into the progress bar
 * state.
 */
package hk.norrezo.ui.screen.player.audio

internal class ProgressBarUiStateLambda {
    suspend operator fun invoke(
        duration: Long,
        pos: Long,
        buffer: Long
    ): AudioPlayerUiState.ProgressBarUiState = AudioPlayerUiState.ProgressBarUiState(
        durationMs = duration,
        positionMs = pos,
        bufferedMs = buffer
    )
}

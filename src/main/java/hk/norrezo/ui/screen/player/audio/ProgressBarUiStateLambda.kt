package hk.norrezo.ui.screen.player.audio

internal class ProgressBarUiStateLambda {
    /**
     * The state takes pos before duration, the reverse of this parameter order.
     */
    suspend operator fun invoke(
        duration: Long,
        pos: Long,
        buffer: Long
    ): AudioPlayerUiState.ProgressBarUiState = AudioPlayerUiState.ProgressBarUiState(
        pos,
        duration,
        buffer
    )
}

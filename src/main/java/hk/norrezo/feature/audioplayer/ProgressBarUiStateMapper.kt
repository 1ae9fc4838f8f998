package hk.norrezo.feature.audioplayer

/**
 * Parameter order differs from the constructor's, so callers pass duration first while the
 * constructor receives buffered percentage first.
 */
internal fun toProgressBarUiState(duration: Long, bufferedPercentage: Long, currentPosition: Long): AudioPlayerUiState.ProgressBarUiState {
    // The constructor takes the second argument first
    return AudioPlayerUiState.ProgressBarUiState(
        bufferedPercentage,
        duration,
        currentPosition,
    )
}

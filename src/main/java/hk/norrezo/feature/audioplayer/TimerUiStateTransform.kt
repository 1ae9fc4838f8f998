/*
 * Packs the timer flag and the remaining seconds into TimerUiState.
 */
package hk.norrezo.feature.audioplayer

internal fun timerUiStateTransform(
    enabled: Boolean,
    seconds: Int,
) = AudioPlayerUiState.TimerUiState(enabled, seconds)

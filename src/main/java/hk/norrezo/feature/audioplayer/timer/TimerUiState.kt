/*
 * Holds whether the countdown is running and the seconds it shows.
 */
package hk.norrezo.feature.audioplayer.timer

data class TimerUiState(val running: Boolean = false, val second: Float = 0f)

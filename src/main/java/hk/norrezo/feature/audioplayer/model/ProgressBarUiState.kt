/*
 * Packs duration, position and buffered progress into milliseconds for the progress bar.
 */
package hk.norrezo.feature.audioplayer.model

internal suspend fun progressBarUiState(
  duration: Long, position: Long, buffered: Long
) = ProgressBarUiState(durationMs = duration, positionMs = position, bufferedMs = buffered)

/**
 * Every field defaults to zero.
 */
data class ProgressBarUiState(
  val durationMs: Long = 0L,
  val positionMs: Long = 0L,
  val bufferedMs: Long = 0L,
)

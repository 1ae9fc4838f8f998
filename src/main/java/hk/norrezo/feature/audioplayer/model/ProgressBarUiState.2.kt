package hk.norrezo.feature.audioplayer.model

/**
 * All three values are in milliseconds and default to zero, so an empty player shows no progress.
 */
data class ProgressBarUiState(
  val durationMs: Long = 0L,
  val positionMs: Long = 0L,
  val bufferedMs: Long = 0L,
)

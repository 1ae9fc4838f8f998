package hk.norrezo.feature.audioplayer.model

import hk.norrezo.feature.audioplayer.model.ProgressBarUiState

/**
 * Argument order differs from the constructor: position comes first there.
 */
internal suspend fun progressBarUiState(
  duration: Long, position: Long, buffered: Long
) = ProgressBarUiState(position, duration, buffered)

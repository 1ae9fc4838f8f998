/*
 * Draws the full-screen player from the current state and connects FullScreenMode's playback
 * controls to the view model, handing rotation to the injected callback.
 */
package com.ralvolin.moov.activities.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.flex.FullScreenMode

class FullScreenContent(
  private val viewModel: VideoPlayerViewModel,
  private val rotate: () -> Unit,
  private val uiState: State<VideoPlayerUiState>,
) {
  @Composable
  operator fun invoke() {
    val state = uiState.value
    // The repeat callback receives the current repeat flag and sets its negation, so each tap
    // toggles repeat.
    FullScreenMode(
      uiState = state,
      seekToPrevious = viewModel::seekToPrevious,
      playOrPause = viewModel::playOrPause,
      seekToNext = viewModel::seekToNext,
      seekTo = viewModel::seekTo,
      onRepeat = { isRepeat -> viewModel.setRepeat(repeat = !isRepeat) },
      onMore = viewModel::more,
      rotate = { rotate() },
    )
  }
}

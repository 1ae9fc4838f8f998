/*
 * Renders the tabletop player layout, mapping back to popping the navigation stack and list-item
 * actions to view-model calls or navigation, while transport controls go straight to the view
 * model.
 */
package com.ralvolin.moov.activities.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.list.video.VideoListItemAction
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.flex.TableTopMode

class TableTopContent(
  private val navController: NavController,
  private val viewModel: VideoPlayerViewModel,
  private val uiState: State<VideoPlayerUiState>,
) {
  @Composable
  operator fun invoke() {
    // Like stars or unstars the video by id, More navigates to that video's more route, Offair
    // does nothing, and Play starts the item at its list index from zero milliseconds.
    TableTopMode(
      uiState = uiState.value,
      onBack = navController::popBackStack,
      onAction = {
        when (it) {
          is VideoListItemAction.Like -> viewModel.star(id = it.id, remove = it.remove)
          is VideoListItemAction.More -> navController.navigate(Nav.videoMore(videoId = it.id))
          is VideoListItemAction.Offair -> {}
          is VideoListItemAction.Play -> viewModel.seekTo(mediaItemIndex = it.index, positionMs = 0)
        }
      },
      seekToPrevious = viewModel::seekToPrevious,
      playOrPause = viewModel::playOrPause,
      seekToNext = viewModel::seekToNext,
      seekTo = viewModel::seekTo,
    )
  }
}

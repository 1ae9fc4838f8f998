/*
 * Connects the download queue screen to its view model. It collects the view model's UI state, and
 * hands each user action straight to the view model as a method reference. Going back pops the
 * navigation controller's back stack.
 */
package com.ralvolin.moov.activities.library.ui.download.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.download.queue.DownloadQueueEmptyScreen
import hk.norrezo.feature.download.queue.DownloadQueueScreen

/**
 * The controller comes from the composition local and the view model from Hilt by default, so
 * callers may pass their own instead.
 */
@Composable
internal fun DownloadQueueRoute(
    navController: NavController = LocalNavController.current,
    viewModel: DownloadContentViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes both the
    // screen and the empty content's filter flag.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The empty content is told whether a filter is on, so a queue emptied by a filter offers its
    // reset.
    DownloadQueueScreen(
        uiState = state,
        emptyContent = {
            DownloadQueueEmptyScreen(
                filtered = state.enableFilter,
                resetFilter = viewModel::resetFilter,
                landing = viewModel::landing,
            )
        },
        back = navController::popBackStack,
        filter = viewModel::filter,
        more = viewModel::more,
        localSearch = viewModel::localSearch,
        shuffle = viewModel::shuffle,
        action = viewModel::action,
        resetFilter = viewModel::resetFilter,
    )
}

/*
 * Binds the download queue screen to its Hilt view model, collecting state lifecycle-aware and
 * forwarding each user event to a view model method.
 */
package hk.norrezo.feature.download.queue.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.download.queue.DownloadQueueScreen

@Composable
fun DownloadQueueRoute(
    navController: NavController = LocalNavController.current,
    viewModel: DownloadQueueViewModel = hiltViewModel()
) {
    // Collection pauses below the started lifecycle state, so the screen only recomposes from
    // updates while visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    DownloadQueueScreen(
        uiState = uiState,
        onBack = { navController.popBackStack() },
        onFilter = viewModel::onFilter,
        onMore = viewModel::onMore,
        onSearch = viewModel::onSearch,
        onShuffle = viewModel::onShuffle,
        onAction = viewModel::onAction,
        onReset = viewModel::onResetFilter,
        onShowProfile = viewModel::onLanding
    )
}

/*
 * Connects the lyric snap detail screen to its Hilt-provided view model. It passes the collected
 * UI state down, sends back navigation to the nav controller and sends the more and item actions
 * to the view model.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun LyricSnapDetailRoute(
    navController: NavController = LocalNavController.current,
    viewModel: LyricSnapDetailViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen only gets state
    // gathered while visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LyricSnapDetailScreen(
        uiState = uiState,
        onNavigation = { navController.popBackStack() },
        onMore = viewModel::more,
        onAction = viewModel::action
    )
}

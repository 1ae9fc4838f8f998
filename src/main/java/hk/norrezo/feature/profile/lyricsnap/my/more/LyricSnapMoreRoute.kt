/*
 * Connects the lyric snap more screen to its view model and navigation: share and delete go to the
 * view model, and the up action pops the back stack.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun LyricSnapMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: LyricSnapMoreViewModel = hiltViewModel()
) {
    LyricSnapMoreScreen(
        onShare = viewModel::share,
        onDelete = viewModel::delete,
        onUpClick = navController::popBackStack,
    )
}

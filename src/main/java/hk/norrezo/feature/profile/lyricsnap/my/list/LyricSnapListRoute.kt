/*
 * Binds the lyric snap list screen to its view model, passing the latest state down and routing
 * back presses and item clicks out.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun LyricSnapListRoute(
    controller: NavController = LocalNavController.current,
    model: LyricSnapListViewModel = hiltViewModel()
) {
    // Collection stops while the lifecycle is below started.
    val state by model.uiState.collectAsStateWithLifecycle()
    LyricSnapListScreen(
        state = state,
        onBack = { controller.popBackStack() },
        onClick = model::onClick
    )
}

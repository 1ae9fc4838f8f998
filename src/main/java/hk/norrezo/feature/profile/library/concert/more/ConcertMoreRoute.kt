/*
 * Connects the concert "more" screen to its view model: the UI state is collected with lifecycle
 * awareness and passed down, while each action calls back into the model.
 */
package hk.norrezo.feature.profile.library.concert.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick

@Composable
fun ConcertMoreRoute(
    controller: NavController = LocalNavController.current,
    model: ConcertMoreViewModel = hiltViewModel(),
) {
    ConcertMoreScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onAddToPlaylist = model::addToPlaylist,
        onShare = model::share,
        onShareIG = rememberClick {
            // The model supplies the route, and navigation happens only when it invokes this
            // callback.
            model.shareIG { route ->
                controller.navigate(route) {
                    // Inclusive pop removes this "more" destination from the back stack, so Back
                    // skips it.
                    popUpTo("concert/{id}/more") { inclusive = true }
                }
            }
        },
    )
}

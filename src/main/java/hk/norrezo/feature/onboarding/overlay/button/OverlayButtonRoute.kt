/*
 * Renders OverlayButtonScreen from the view model's overlay state and the current back-stack
 * route. Taps go from select_artist to score_picker to playlist through viewModel.next, which
 * receives the navigation as a callback; on playlist, finish receives onFinish.
 */
package hk.norrezo.feature.onboarding.overlay.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import hk.norrezo.feature.onboarding.OnboardingViewModel

@Composable
fun OverlayButtonRoute(
    navController: NavController,
    viewModel: OnboardingViewModel,
    playOrPause: (() -> Unit),
    onFinish: () -> Unit,
) {
    val state by viewModel.overlayButtonUiState.collectAsStateWithLifecycle()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val route = navBackStackEntry?.destination?.route
    // Keying remember on the route rebuilds the handler after each navigation, so it never acts on
    // an old route.
    OverlayButtonScreen(
        state = state,
        size = viewModel.selections.size,
        route = route,
        playOrPause = playOrPause,
        onSelection = remember(route, viewModel, navController, onFinish) {
            {
                // Any other route, or null when there is no current destination, leaves the tap
                // unhandled.
                when (route) {
                    "select_artist" ->
                        viewModel.next(route) { navController.navigate("score_picker") }

                    "score_picker" ->
                        viewModel.next(route) { navController.navigate("playlist") }

                    "playlist" ->
                        viewModel.finish(onFinish)
                }
            }
        }
    )
}

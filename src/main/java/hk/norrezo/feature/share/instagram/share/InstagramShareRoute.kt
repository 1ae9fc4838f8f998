/*
 * Renders the Instagram share screen from the view model's lifecycle-aware state; dismissing the
 * screen pops the back stack.
 */
package hk.norrezo.feature.share.instagram.share

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
internal fun InstagramShareRoute(
    controller: NavController = LocalNavController.current,
    model: InstagramShareViewModel = hiltViewModel(),
) {
    // Reading .value here makes the screen recompose on each new state.
    InstagramShareScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onDismiss = controller::popBackStack
    )
}

/*
 * Connects the artist library destination to its view model. State is collected with lifecycle
 * awareness and passed, with callbacks, to ArtistScreen inside WindowSize, and back pops the
 * navigation stack.
 */
package hk.norrezo.feature.profile.library.artist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun ArtistRoute(
    controller: NavController = LocalNavController.current,
    model: ArtistViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }
    val state = model.uiState.collectAsStateWithLifecycle()
    // ga() runs on first composition and again each time the collected title changes, but not on
    // other state updates.
    LaunchedEffect(state.value.title) {
        model.ga()
    }
    WindowSize {
        // Every toolbar action calls more() whatever ToolbarAction is passed, while function bar
        // and item actions are forwarded by method reference.
        ArtistScreen(
            uiState = state.value,
            onBack = { controller.popBackStack() },
            onToolbarAction = { model.more() },
            onFunctionBarAction = model::functionBarAction,
            onItemAction = model::itemAction
        )
    }
}

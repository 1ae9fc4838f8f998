/*
 * Connects the run library screen to RunViewModel and navigation. State is collected with
 * lifecycle awareness and passed down, back pops the nav stack, and function bar and item events
 * go to the model.
 */
package hk.norrezo.feature.profile.library.run

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.WindowSize

@Composable
internal fun RunRoute(
    controller: NavController = LocalNavController.current,
    model: RunViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so ga() runs on first composition and again whenever the title changes.
    LaunchedEffect(uiState.title) { model.ga() }
    WindowSize {
        // The toolbar lambda ignores which ToolbarAction was sent and always calls setting().
        RunScreen(
            uiState = uiState,
            onBack = { controller.popBackStack() },
            onToolbarAction = { model.setting() },
            onFunctionBarAction = model::functionBarAction,
            onItemAction = model::itemAction,
        )
    }
}

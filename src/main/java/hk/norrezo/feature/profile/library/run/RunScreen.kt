/*
 * Renders the run library through the shared ProfileScreen on a white background, passing the
 * state and every callback through unchanged.
 */
package hk.norrezo.feature.profile.library.run

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.feature.profile.library.component.FunctionBarAction
import hk.norrezo.feature.profile.library.component.ProfileScreen
import hk.norrezo.feature.profile.library.component.ProfileUiState
import hk.norrezo.feature.profile.library.component.ToolbarAction

@Composable
fun RunScreen(
    uiState: ProfileUiState,
    onBack: () -> Unit,
    onToolbarAction: (ToolbarAction) -> Unit,
    onFunctionBarAction: (FunctionBarAction) -> Unit,
    onItemAction: (any: Any) -> Unit,
) {
    // Only backgroundColor is fixed here. Layout, and what happens with the state and callbacks,
    // come from ProfileScreen.
    ProfileScreen(
        uiState = uiState,
        onBack = onBack,
        onToolbarAction = onToolbarAction,
        onFunctionBarAction = onFunctionBarAction,
        onItemAction = onItemAction,
        backgroundColor = Color.White,
    )
}

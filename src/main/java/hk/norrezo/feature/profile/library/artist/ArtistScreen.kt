/*
 * Renders the artist profile by delegating wholly to the shared ProfileScreen, passing state and
 * callbacks through unchanged.
 */
package hk.norrezo.feature.profile.library.artist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.feature.profile.library.component.FunctionBarAction
import hk.norrezo.feature.profile.library.component.ProfileScreen
import hk.norrezo.feature.profile.library.component.ProfileUiState
import hk.norrezo.feature.profile.library.component.ToolbarAction

@Composable
fun ArtistScreen(
    uiState: ProfileUiState,
    onBack: () -> Unit,
    onToolbarAction: (ToolbarAction) -> Unit,
    onFunctionBarAction: (FunctionBarAction) -> Unit,
    onItemAction: (Any) -> Unit,
) {
    // Beyond passing its arguments through, the only setting added here is a fixed white
    // foreground color.
    ProfileScreen(
        uiState = uiState,
        onBack = onBack,
        onToolbarAction = onToolbarAction,
        onFunctionBarAction = onFunctionBarAction,
        onItemAction = onItemAction,
        foreground = Color.White,
    )
}

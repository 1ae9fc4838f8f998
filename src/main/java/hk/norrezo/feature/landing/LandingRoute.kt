/*
 * Composable entry for the landing screen: sets system bar icon style from window width, collects
 * the view model's state with lifecycle awareness, refreshes once on entry, and hands state and
 * view model callbacks to LandingScreen.
 */
package hk.norrezo.feature.landing

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun LandingRoute(
    viewModel: LandingViewModel = hiltViewModel(),
) {
    // Compact widths get dark bar icons; wider windows use ChangeSystemBarIcon's default.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        ChangeSystemBarIcon(dark = true)
    } else {
        ChangeSystemBarIcon()
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so refresh runs once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    LandingScreen(
        uiState = state,
        onAccountClick = viewModel::accountClick,
        onRegisterClick = viewModel::registerClick,
        onLoginClick = viewModel::loginClick,
        onClick = viewModel::onClick,
    )
}

/*
 * Connects the landing screen to its Hilt-provided view model. It sets the system bar icons by
 * window width, collects the model's state while the lifecycle is active, starts one refresh, and
 * passes state and callbacks to LandingScreen.
 */
package hk.norrezo.ui.screen.landing

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun LandingRoute(model: LandingViewModel = hiltViewModel()) {
    ScreenView("landing")
    val windowSize = LocalWindowSizeProvider.current
    // Compact width passes true; medium and expanded widths use the default argument.
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
        ChangeSystemBarIcon(true)
    } else {
        ChangeSystemBarIcon()
    }

    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so refresh runs once each time this enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }

    // Every callback is a model method reference, so LandingScreen never holds the model itself.
    LandingScreen(
        uiState = state,
        onAccountClick = model::accountClick,
        onRegisterClick = model::registerClick,
        onLoginClick = model::loginClick,
        onTopBannerClick = model::onTopBannerClick,
        onTopChartClick = model::onTopChartClick,
        onRecentPlayed = model::onRecentPlayed,
        onClick = model::onClick,
    )
}

/*
 * Connects the dark-mode screen to its view model: it calls ScreenView and ChangeSystemBarIcon,
 * collects uiState, and passes onBack and switchDarkMode down as handlers.
 */
package hk.norrezo.ui.screen.setting.darkmode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun DarkModeRoute(
    model: DarkModeViewModel = hiltViewModel(),
) {
    ScreenView("setting_dark_mode")
    ChangeSystemBarIcon()

    // Collection pauses while the lifecycle is below started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    DarkModeScreen(
        uiState = uiState,
        onNavigation = model::onBack,
        onSelect = model::switchDarkMode,
    )
}

/*
 * Binds the dark-mode settings screen to its view model, passing the collected uiState down, back
 * navigation to popBackStack and selection to switchDarkMode.
 */
package hk.norrezo.feature.setting.darkmode

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun DarkModeRoute(
    controller: NavController = LocalNavController.current, model: DarkModeViewModel = hiltViewModel()
) {
    // Status bar icon style
    ChangeSystemBarIcon(false)

    // Reading value here makes each new state recompose this route.
    val state = model.uiState.collectAsStateWithLifecycle().value

    DarkModeScreen(
        uiState = state,
        onNavigation = controller::popBackStack,
        onSelect = model::switchDarkMode,
    )
}

/*
 * Connects the genre screen to its Hilt-provided view model: it collects the state flow while the
 * lifecycle is active and forwards user actions to the view model's methods.
 */
package hk.norrezo.ui.screen.setting.running.genre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RunGenreRoute(
    model: RunGenreViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    RunGenreScreen(
        uiState = uiState,
        onNavigation = model::onBack,
        onNext = model::submit,
        onSelect = model::select,
        onTNC = model::onTNC,
    )
}

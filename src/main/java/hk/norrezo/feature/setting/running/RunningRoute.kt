/*
 * Binds the running settings screen to its Hilt-provided view model, collecting UI state only
 * while the lifecycle is at least started and passing view-model methods as callbacks.
 */
package hk.norrezo.feature.setting.running

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RunningRoute(model: RunningViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsStateWithLifecycle()
    RunningScreen(
        state = state,
        onNavigation = model::onNavigation,
        genre = model::genre,
        unit = model::unit,
        enableAudioGuide = model::enableAudioGuide,
        enableCoolDown = model::enableCoolDown,
        about = model::about,
        dialog = model::dialog
    )
}

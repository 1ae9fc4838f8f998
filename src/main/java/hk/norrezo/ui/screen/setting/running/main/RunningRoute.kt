/*
 * Connects the running settings screen to its Hilt-provided view model. It records a screen view,
 * collects the model's UI state and forwards each screen event to a model method.
 */
package hk.norrezo.ui.screen.setting.running.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun RunningRoute(
    model: RunningViewModel = hiltViewModel(),
) {
    ScreenView("setting_beat_runner")
    // Collection is tied to the lifecycle, so state updates pause while the screen is not at least
    // started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The callbacks are method references, so every state change goes through the model.
    RunningScreen(
        uiState = uiState,
        onNavigation = model::onBack,
        onGenre = model::genre,
        onUnit = model::unit,
        onAudioGuide = model::enableAudioGuide,
        onCoolDown = model::enableCoolDown,
        onAbout = model::onAbout,
        onDialog = model::dialog,
    )
}

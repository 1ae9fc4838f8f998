/*
 * Binds the Hilt-provided ConfirmToPlayViewModel to ConfirmToPlayScreen, passing in its collected
 * state and sending each user action to a view model method.
 */
package hk.norrezo.ui.screen.player.audio.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ConfirmToPlayRoute(
    model: ConfirmToPlayViewModel = hiltViewModel<ConfirmToPlayViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ConfirmToPlayScreen(
        uiState = uiState,
        onAllow = model::onPlay,
        onChangeSetting = model::onUpdateSettings,
        onDismiss = model::onDismiss,
    )
}

/*
 * Binds QueueScreen to QueueViewModel by passing the model's state down and its click handler back
 * up.
 */
package hk.norrezo.ui.screen.download.queue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.ui.ext.ScreenView

@Composable
fun QueueRoute(model: QueueViewModel = hiltViewModel()) {
    ScreenView("download_local")
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen stops observing
    // state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    QueueScreen(uiState, model::onClick)
}

/*
 * Connects the audio collection screen to its view model, passing lifecycle-aware UI state into
 * AudioScreen and sending clicks and auto-download toggle changes back to the model.
 */
package hk.norrezo.ui.screen.collection.audio.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun AudioRoute(model: AudioViewModel = hiltViewModel()) {
    ScreenView("collection_audio")

    // Collection pauses while the lifecycle is below STARTED, so state updates recompose the
    // screen only while it is visible.
    val state by model.uiState.collectAsStateWithLifecycle()
    AudioScreen(
        uiState = state,
        onClick = model::onClick,
        onAutoDownloadChange = { enabled ->
            if (enabled) {
                // The toggle's new value picks which model call runs.
                model.enableAutoDownload()
            } else {
                model.disableAutoDownload()
            }
        },
    )
}

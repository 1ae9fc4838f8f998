/*
 * Connects the audio screen to its view model: it collects uiState with lifecycle awareness,
 * passes clicks straight through, and splits the auto-download toggle into separate enable and
 * disable calls.
 */
package hk.norrezo.feature.collection.audio.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun AudioRoute(
    model: AudioViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by model.uiState.collectAsStateWithLifecycle()
    AudioScreen(
        state = state,
        onClick = model::onClick,
        onAutoDownloadChanged = { enabled ->
            if (enabled) {
                model.enableAutoDownload()
            } else {
                // Only disabling needs a Context, which is read from LocalContext during
                // composition.
                model.disableAutoDownload(context)
            }
        }
    )
}

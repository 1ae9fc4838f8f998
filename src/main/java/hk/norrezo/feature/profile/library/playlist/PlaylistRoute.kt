/*
 * Connects the playlist screen to its view model: the model's UI state flows into PlaylistScreen,
 * and the screen's auto-download toggle and clicks call back into the model.
 */
package hk.norrezo.feature.profile.library.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun PlaylistRoute(model: PlaylistViewModel = hiltViewModel()) {
    val context = LocalContext.current
    ChangeSystemBarIcon()

    // Collection runs only while the lifecycle is at least STARTED, so a backgrounded screen stops
    // observing the state.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Runs again whenever the playlist title changes
    LaunchedEffect(state.title) {
        model.ga()
    }

    PlaylistScreen(
        uiState = state,
        onAutoDownloadChange = { enabled ->
            if (enabled) {
                // The toggle's new value chooses which model call runs, and both calls receive the
                // composition's Context.
                model.enableAutoDownload(context)
            } else {
                model.disableAutoDownload(context)
            }
        },
        onClick = model::onClick,
    )
}

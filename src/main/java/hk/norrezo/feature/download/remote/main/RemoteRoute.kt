/*
 * Connects the screen to a Hilt-provided view model, forwarding toolbar navigation and item taps
 * to it.
 */
package hk.norrezo.feature.download.remote.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DownloadRemoteRoute(
    model: RemoteViewModel = hiltViewModel(),
) {
    // Collection pauses below the STARTED lifecycle state.
    val state by model.uiState.collectAsStateWithLifecycle()
    RemoteScreen(
        uiState = state,
        onNavigation = model::onNavigation,
        onClick = model::itemClick,
    )
}

package hk.norrezo.feature.collection.playlist.add.select.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Entry point for the playlist selection screen.
 *
 * This composable obtains the [SelectPlaylistViewModel], collects its UI state
 * and passes the state and events to [SelectPlaylistScreen].
 */
@Composable
fun SelectPlaylistRoute(
    model: SelectPlaylistViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last state
    // it saw rather than observing updates in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    SelectPlaylistScreen(
        uiState = uiState,
        onCreate = model::onCreate,
        onSelect = model::onSelect,
    )
}

package hk.norrezo.ui.screen.profile.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun PlaylistRoute(
    model: PlaylistViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED, so the screen stops receiving state
    // in the background.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on the title, so the analytics hook runs on first composition and again each time the title
    // in the state changes; changes to other state fields do not restart it.
    LaunchedEffect(state.title) {
        model.ga()
    }

    PlaylistScreen(
        uiState = state,
        onBack = model::onBack,
        onDownload = model::onDownload,
        onFavourite = model::onFavourite,
        onShuffle = model::onShuffle,
        onLocalSearch = model::onLocalSearch,
        onAutoDownload = { enabled ->
            if (enabled) {
                model.enableAutoDownload()
            } else {
                model.disableAutoDownload()
            }
        },
        onUnDownload = model::onUnDownload,
        onAddToPlaylist = model::onAddToPlaylist,
        onShare = model::onShare,
        onShareInstagram = model::onShareInstagram,
        onItemClick = model::onClick,
    )
}

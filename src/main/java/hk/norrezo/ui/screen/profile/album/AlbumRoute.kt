/*
 * Connects the album screen to its Hilt-provided view model by collecting the model's UI state and
 * passing each screen callback straight to a model method. The one exception is the expanded
 * toggle, whose boolean chooses between enabling and disabling auto-download.
 */
package hk.norrezo.ui.screen.profile.album

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun AlbumRoute(
    model: AlbumViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()

    // Collection pauses while the lifecycle is below STARTED, so the screen doesn't receive
    // updates while it is in the background.
    val uiState: AlbumUiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on the title, so ga() runs on first composition and again only when the title changes,
    // not on every recomposition.
    LaunchedEffect(key1 = uiState.title) {
        model.ga()
    }

    AlbumScreen(
        uiState = uiState,
        onBack = model::onBack,
        onArtist = model::onArtist,
        onExpandedChange = { enabled ->
            if (enabled) {
                // A true value from the expanded toggle turns auto-download on; false turns it
                // off.
                model.enableAutoDownload()
            } else {
                model.disableAutoDownload()
            }
        },
        onDownload = model::onDownload,
        onFavourite = model::onFavourite,
        onShuffle = model::onShuffle,
        onAddToPlaylist = model::onAddToPlaylist,
        onUnDownload = model::onUnDownload,
        onShare = model::onShare,
        onShareIG = model::onShareInstagram,
        onClick = model::onClick,
    )
}

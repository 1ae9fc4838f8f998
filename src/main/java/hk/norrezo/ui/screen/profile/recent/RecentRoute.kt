/*
 * Binds a RecentViewModel, supplied by Hilt unless one is passed in, to RecentScreen: the model's
 * state flow becomes Compose state, and each screen event is wired to a method reference on the
 * model.
 */
package hk.norrezo.ui.screen.profile.recent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun RecentRoute(
    model: RecentViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()
    // Collection stops below the STARTED lifecycle state, so updates emitted while the screen is
    // in the background are not collected.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    RecentScreen(
        uiState = uiState,
        onBack = model::onBack,
        onDownload = model::onDownload,
        onShuffle = model::onShuffle,
        onUnDownload = model::onUnDownload,
        onAddToPlaylist = model::onAddToPlaylist,
        onClick = model::onClick
    )
}

/*
 * Connects SharedViewModel to SharedScreen, passing the model's current UI state down and routing
 * each screen action back to a matching model method.
 */
package hk.norrezo.ui.screen.profile.shared

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun SharedRoute(
    model: SharedViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state = model.getUiState().collectAsStateWithLifecycle().value
    SharedScreen(
        state = state,
        onBack = model::onBack,
        onDownload = model::onDownload,
        onFavourite = model::onFavourite,
        onShuffle = model::onShuffle,
        onUnDownload = model::onUnDownload,
        onAddToPlaylist = model::onAddToPlaylist,
        onShare = model::onShare,
        onShareInstagram = model::onShareInstagram,
        onClick = model::onClick,
    )
}

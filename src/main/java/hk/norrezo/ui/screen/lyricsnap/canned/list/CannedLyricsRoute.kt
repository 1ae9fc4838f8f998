/*
 * Wires the canned-lyrics view model to its screen, forwarding back and item events and overlaying
 * the guide dialog that the state requests.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.lyricsnap.canned.list.components.CannedLyricsGuideScreen

@Composable
fun CannedLyricsRoute(
    model: CannedLyricsViewModel = hiltViewModel(),
) {
    ScreenView("canned_lyrics", model.id, model.title)
    // Collection pauses while the lifecycle is below started, so the screen stops receiving state
    // in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    CannedLyricsScreen(
        uiState = uiState,
        onNavigation = model::onBack,
        onItem = model::itemClick,
        columns = spanCount(),
    )

    // Show the guide dialog while the state asks for it
    if (uiState is CannedLyricsUiState.Success) {
        // Dismissing sets the dialog state to None, which fails this check on the next state and
        // removes the dialog.
        if ((uiState as CannedLyricsUiState.Success).dialogUiState is CannedLyricsUiState.DialogUiState.Guide) {
            CannedLyricsGuideScreen(
                onDismiss = { model.dialog(CannedLyricsUiState.DialogUiState.None) },
            )
        }
    }
}

/*
 * Binds the view model to the canned lyrics screen, passing collected state down and routing
 * navigation and item taps back to the model, with the guide dialog layered above.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.profile.lyricsnap.canned.dialog.CannedLyricsGuideScreen

@Composable
fun CannedLyricsRoute(
    model: CannedLyricsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, and the screen keeps the last value.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    CannedLyricsScreen(
        uiState = uiState,
        onNavigation = {
            model.onNavigation()
        },
        onItem = { item: GridItemUiState.CannedLyric ->
            model.itemClick(item = item)
        },
        spanCount = spanCount(),
    )
    if (uiState.dialogUiState is CannedLyricsUiState.DialogUiState.Guide) {
        CannedLyricsGuideScreen {
            // Dismissing resets the dialog state to None, so this branch stops showing the guide
            // on the next recomposition.
            model.dialog(uiState = CannedLyricsUiState.DialogUiState.None)
        }
    }
}

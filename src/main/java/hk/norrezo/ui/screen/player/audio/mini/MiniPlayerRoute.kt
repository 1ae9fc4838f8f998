/*
 * Binds the mini player screen to its Hilt-provided view model and hands the expand tap back to
 * the caller.
 */
package hk.norrezo.ui.screen.player.audio.mini

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MiniPlayerRoute(
    model: MiniPlayerViewModel = hiltViewModel(),
    onClick: () -> Unit,
) {
    // collectAsState subscribes while this composable is in composition, so each new state
    // emission recomposes the screen.
    val state by model.uiState.collectAsState()
    MiniPlayerScreen(
        uiState = state,
        onExpand = onClick,
        onCollapse = model::play,
        onSkip = model::pause,
        onClose = model::seekToNext,
    )
}

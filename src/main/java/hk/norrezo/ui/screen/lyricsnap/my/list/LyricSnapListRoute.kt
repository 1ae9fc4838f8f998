package hk.norrezo.ui.screen.lyricsnap.my.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

/**
 * Route composable for the My LyricSnaps list screen.
 * Collects state and delegates to the stateless [LyricSnapListScreen].
 */
@Composable
fun LyricSnapListRoute(
    model: LyricSnapListViewModel = hiltViewModel(),
) {
    ScreenView("my_lyrics")
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen gets no state updates when it is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The screen gets only state and callbacks, never the view model.
    LyricSnapListScreen(
        uiState = state,
        onNavigation = model::onBack,
        onClick = model::onClick,
    )
}

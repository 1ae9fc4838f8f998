/*
 * Connects the Hilt-provided PlaylistViewModel to PlaylistScreen, forwarding its UI state and
 * onClick handler and passing an index of 2 for compact window widths and 4 for any other width
 * class.
 */
package hk.norrezo.ui.screen.collection.playlist.main

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.ui.ext.ScreenView

@Composable
fun PlaylistRoute(
    model: PlaylistViewModel = hiltViewModel(),
) {
    ScreenView("collection_playlist")
    // Collection is lifecycle-aware, so updates pause while the lifecycle owner is below the
    // started state.
    val state by model.uiState.collectAsStateWithLifecycle()

    PlaylistScreen(
        uiState = state,
        onAction = model::onClick,
        index = when (LocalWindowSizeProvider.current.widthSizeClass) {
            WindowWidthSizeClass.Compact -> 2
            else -> 4
        }
    )
}

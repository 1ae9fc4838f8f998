/*
 * Binds the playlist view model to its screen by collecting the model's state flow with lifecycle
 * awareness and choosing the grid's column count from the window width class.
 */
package hk.norrezo.feature.collection.playlist.main

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalWindowSizeProvider

@Composable
fun PlaylistRoute(model: PlaylistViewModel = hiltViewModel()) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keying remember on the model keeps the same function reference across recompositions; it
    // changes only when the model does.
    val onClick = remember(model) { model::onClick }

    // A compact width gives two columns, and medium or expanded widths give four.
    PlaylistScreen(
        uiState = uiState,
        onClick = onClick,
        spanCount = if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) 2 else 4,
    )
}

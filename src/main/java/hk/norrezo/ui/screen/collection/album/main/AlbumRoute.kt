/*
 * Connects the album screen to its Hilt-provided view model, feeding it lifecycle-aware UI state
 * and sending clicks and grid reordering back to the model.
 */
package hk.norrezo.ui.screen.collection.album.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.ext.ScreenView

@Composable
fun AlbumRoute(
    model: AlbumViewModel = hiltViewModel()
) {
    ScreenView("collection_album")
    // Collection pauses while the lifecycle is below STARTED, so hidden screens stop receiving
    // state updates.
    val state by model.uiState.collectAsStateWithLifecycle()
    val spanCount = spanCount()

    AlbumScreen(
        uiState = state,
        screenIndex = spanCount,
        onClick = model::onClick,
        onGridSelectionChanged = model::onReorder,
    )
}

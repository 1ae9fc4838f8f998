/*
 * Wires the album screen to its view model, passing state, the click handler and a computed grid
 * span count.
 */
package hk.norrezo.feature.collection.album.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount

@Composable
fun AlbumRoute(
    model: AlbumViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so updates stop while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    AlbumScreen(state, model::onClick, spanCount())
}

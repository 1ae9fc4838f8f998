/*
 * Feeds a Hilt-provided AlbumReorderViewModel's state into AlbumReorderScreen and routes back and
 * save to onBack and onDone.
 */
package hk.norrezo.ui.screen.collection.album.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AlbumReorderRoute(
    model: AlbumReorderViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    AlbumReorderScreen(
        uiState = uiState,
        onBack = model::onBack,
        onSave = model::onDone,
    )
}

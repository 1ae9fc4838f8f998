/*
 * Passes ScreenView the name "collection_video", then feeds the view model's state into
 * VideoScreen and sends clicks back to the model.
 */
package hk.norrezo.ui.screen.collection.video.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun VideoRoute(
    model: VideoViewModel = hiltViewModel(),
) {
    ScreenView("collection_video")
    // Collection pauses whenever the lifecycle drops below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    VideoScreen(
        uiState = uiState,
        onClick = model::onClick,
    )
}

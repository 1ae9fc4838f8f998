/*
 * Connects the reorder screen to its view model, passing the collected state down and the back and
 * done actions up.
 */
package hk.norrezo.ui.screen.collection.video.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun VideoReorderRoute(
    model: VideoReorderViewModel = hiltViewModel(),
) {
    // Collection pauses while the screen is below the started state.
    val state by model.uiState.collectAsStateWithLifecycle()
    VideoReorderScreen(
        uiState = state,
        onBack = model::onBack,
        onDone = model::onDone,
    )
}

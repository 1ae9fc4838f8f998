/*
 * Collects the view model's UI state with lifecycle awareness and renders VideoScreen with the
 * current value, forwarding clicks to the model's onClick.
 */
package hk.norrezo.feature.collection.video.main

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun VideoRoute(model: VideoViewModel = hiltViewModel()) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    VideoScreen(
        uiState = uiState.value,
        onClick = model::onClick,
    )
}

/*
 * Connects a Hilt-provided RunDetailViewModel to RunDetailScreen by collecting its uiState,
 * calling model.ga() when the title first appears or changes, and routing clicks to model.onClick.
 */
package hk.norrezo.feature.profile.library.run.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RunDetailRoute(
    model: RunDetailViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, so the screen keeps showing the last
    // collected state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Re-run tracking whenever the title changes
    LaunchedEffect(uiState.title) {
        model.ga()
    }

    RunDetailScreen(
        uiState = uiState,
        onClick = model::onClick,
    )
}

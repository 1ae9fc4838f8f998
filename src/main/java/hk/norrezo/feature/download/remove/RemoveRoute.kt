/*
 * Connects the removal screen to its view model: state flows down as a lifecycle-aware snapshot,
 * and user actions go back as view model method references.
 */
package hk.norrezo.feature.download.remove

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RemoveRoute(
    model: RemoveViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, so the screen keeps its last state.
    val state by model.uiState.collectAsStateWithLifecycle()
    RemoveScreen(
        state = state,
        select = model::select,
        selectAll = model::selectAll,
        dialog = model::dialog,
        next = model::next,
    )
}

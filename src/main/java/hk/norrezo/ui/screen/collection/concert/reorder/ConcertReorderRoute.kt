/*
 * Connects the Hilt-provided ConcertReorderViewModel to ConcertReorderScreen, passing its current
 * ui state and its onBack and onDone handlers.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ConcertReorderRoute(
    model: ConcertReorderViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    ConcertReorderScreen(
        uiState = state,
        onBack = model::onBack,
        onDone = model::onDone,
    )
}

/*
 * Connects the concert edit screen to its Hilt-provided view model, gives the screen the model's
 * state and sends each user action to a model method.
 */
package hk.norrezo.feature.collection.concert.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ConcertEditRoute(
  model: ConcertEditViewModel = hiltViewModel()
) {
  // Collection pauses while the lifecycle is below STARTED.
  val state by model.uiState.collectAsStateWithLifecycle()

  // Confirming calls model.next; the screen itself holds no state.
  ConcertEditScreen(
    uiState = state,
    onSelect = model::select,
    onSelectAll = model::selectAll,
    onDialog = model::dialog,
    onConfirm = model::next,
  )
}

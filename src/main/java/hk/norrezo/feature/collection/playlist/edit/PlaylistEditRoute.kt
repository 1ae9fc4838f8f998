/*
 * Collects the view model's UI state in a lifecycle-aware way and passes it, with four model
 * methods as event callbacks, to the screen.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PlaylistEditRoute(
  model:PlaylistEditViewModel = hiltViewModel(), ) {
  val state by model.uiState.collectAsStateWithLifecycle()

  // Arguments are positional, so their order must match PlaylistEditScreen's parameter order.
  PlaylistEditScreen(
      state,
      model::select,
      model::selectAll,
      model::dialog,
      model::next,
  )
}

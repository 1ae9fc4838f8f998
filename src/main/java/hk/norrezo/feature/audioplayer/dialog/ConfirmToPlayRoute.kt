package hk.norrezo.feature.audioplayer.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Route for Confirm to play dialog, responsible for connecting to the ViewModel and dispatching
 * actions.
 *
 */
@Composable
fun ConfirmToPlayRoute(
  model: ConfirmToPlayViewModel = hiltViewModel(),
) {
  // Collected with lifecycle awareness, so collection stops while the dialog is below STARTED and
  // resumes with the latest state when it returns.
  val uiState by model.uiState.collectAsStateWithLifecycle()
  // Callbacks are method references, so the screen stays stateless and every action goes through
  // the ViewModel.
  ConfirmToPlayScreen(
    uiState = uiState,
    onPlay = model::onPlay,
    onUpdateSettings = model::onUpdateSettings,
    onDismiss = model::onDismiss,
  )
}

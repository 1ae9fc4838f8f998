/*
 * Supplies RemoteScreen with the Hilt-injected model's state and its back and item-click handlers.
 */
package hk.norrezo.ui.screen.download.remote.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun RemoteRoute(
    model: RemoteViewModel = hiltViewModel()
) {
    ScreenView("download_remote")
    // Collection stops while the lifecycle is below STARTED, its default threshold.
    val state by model.getUiState().collectAsStateWithLifecycle()
    RemoteScreen(state, model::onBack, model::itemClick)
}

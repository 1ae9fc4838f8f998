/*
 * Collects the view model's UI state and passes it, with selection and dialog callbacks bound to
 * the model, into the edit screen.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CollectionVideoEditRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionVideoEditViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting below the started state, and each emitted value
    // recomposes the screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // next hands popBackStack to the model as a callback instead of navigating here directly.
    CollectionVideoEditScreen(
        uiState = uiState,
        select = model::select,
        selectAll = model::selectAll,
        dialog = model::dialog,
        next = { model.next(controller::popBackStack) }
    )
}

/*
 * Wires the concert edit screen to its Hilt view model: lifecycle-aware state flows down, and
 * selection, dialog and done events flow back.
 */
package hk.norrezo.feature.collection.concert.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CollectionConcertEditRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionConcertEditViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Popping the back stack is passed to next as a callback, leaving the view model to decide
    // when to run it.
    CollectionConcertEditScreen(
        uiState = uiState,
        onItemSelect = { model.select(it) },
        onItemSelectAll = { model.selectAll() },
        onClearDialog = model::dialog,
        onDone = { model.next { controller.popBackStack() } }
    )
}

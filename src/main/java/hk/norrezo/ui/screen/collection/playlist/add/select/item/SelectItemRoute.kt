/*
 * Binds a Hilt-provided SelectItemViewModel to SelectItemScreen, passing its collected state down
 * and routing select, select-all and next events back to it.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SelectItemRoute(
    model: SelectItemViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SelectItemScreen(
        uiState = uiState,
        onSelect = model::onSelect,
        onSelectAll = model::onSelectAll,
        onNext = model::onNext,
    )
}

/*
 * Connects the Hilt-provided SelectItemViewModel to SelectItemScreen, which renders its state and
 * passes selection, select-all and next events back to the view model.
 */
package hk.norrezo.feature.collection.playlist.add.select.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun SelectItemRoute(
    model: SelectItemViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates stop while the screen is not at least started.
    val state by model.uiState.collectAsStateWithLifecycle()
    SelectItemScreen(
        uiState = state,
        onSelect = model::onSelect,
        onSelectAll = model::onSelectAll,
        onNext = model::onNext,
    )
}

/*
 * Binds the add screen to its Hilt-provided view model, passing state down and forwarding each
 * user action to a model method.
 */
package hk.norrezo.feature.download.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun AddRoute(
    model: AddViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, so the screen does not receive
    // updates in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    AddScreen(
        uiState = state,
        onQualityClick = model::onQuality,
        onSelect = model::onSelect,
        onSelectAll = model::onSelectAll,
        onNext = model::onNext,
    )
}

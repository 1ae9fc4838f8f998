/*
 * Binds the add-download screen to its Hilt-provided view model, passing collected state down and
 * routing each user action to a model method as wired here.
 */
package hk.norrezo.ui.screen.download.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AddRoute(
    model: AddViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    AddScreen(
        uiState = uiState,
        onQualityClick = model::onQuality,
        onSelect = model::onSelect,
        onConfirm = model::onSelectAll,
        onDismiss = model::onNext,
    )
}

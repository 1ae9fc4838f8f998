/*
 * Shows the vote bottom sheet from the view model's UI state and sends its vote and upgrade
 * actions back to that model. Dismissal and the back button set a flag, and an effect keyed on
 * that flag hides the shared modal sheet.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalBottomSheetState

@Composable
fun BottomSheetVoteRoute(
    model: BottomSheetVoteViewModel = hiltViewModel(),
) {
    // May be null when no sheet state is provided, and then the hide call below is skipped.
    val state: ModalBottomSheetState? = LocalBottomSheetState.current
    val hideState = remember { mutableStateOf(false) }
    // Hiding the sheet suspends, so it runs in an effect that restarts when the flag changes.
    LaunchedEffect(hideState.value) {
        if (hideState.value) state?.hide()
    }
    val dismiss: () -> Unit = remember(hideState) {
        {
            hideState.value = true // the LaunchedEffect above hides the sheet
        }
    }
    BackHandler(onBack = dismiss)

    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The vote callback reads productId when it runs, so it uses the latest collected state.
    BottomSheetVote(
        uiState,
        onSubmitVote = { model.onSubmitVote(it, uiState.productId) },
        onUpgrade = model::onUpgrade,
        onDismiss = dismiss,
    )
}

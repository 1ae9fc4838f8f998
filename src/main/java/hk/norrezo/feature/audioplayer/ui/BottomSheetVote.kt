/*
 * Wraps VoteScreen in a BottomSheetVoteSurface. The surface's dismiss request goes to onDismiss,
 * while the vote state, the Int submit callback and the upgrade callback pass straight through to
 * VoteScreen.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.bottomsheet.BottomSheetVoteSurface
import hk.norrezo.feature.awards.model.VoteBottomSheetUiState
import hk.norrezo.feature.awards.vote.VoteScreen

@Composable
fun BottomSheetVote(
    uiState: VoteBottomSheetUiState,
    onSubmitVote: (Int) -> Unit,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetVoteSurface(
        onDismissRequest = onDismiss,
    ) {
        VoteScreen(
            targetState = uiState,
            onSubmitVote = onSubmitVote,
            onUpgrade = onUpgrade
        )
    }
}

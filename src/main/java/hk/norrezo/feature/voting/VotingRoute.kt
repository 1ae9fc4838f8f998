/*
 * Connects the voting screen to its view model. The route collects the model's flows with
 * lifecycle awareness, passes the current state and index into VotingScreen, and sends clicks and
 * typing back to the model. Overlays are drawn after the screen whenever their flags are set: the
 * submit sheet, the success dialog, the vote-limit warning, a general alert and the terms dialog.
 * The terms and success flags are local remembered state, while the other overlays follow model
 * flows and are dismissed through model calls.
 */
package hk.norrezo.feature.voting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheet
import hk.norrezo.feature.voting.dialog.VotingAlertDialog
import hk.norrezo.feature.voting.dialog.VotingSuccessDialog
import hk.norrezo.feature.voting.dialog.VotingTncDialog

@Composable
fun VotingRoute(model: VotingViewModel = hiltViewModel()) {
    val controller = LocalNavController.current
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val index = model.index.collectAsStateWithLifecycle()
    val showSubmitBottomSheet = model.showSubmitBottomSheet.collectAsStateWithLifecycle()
    // These two flags live only in this composition, so they are kept across recomposition without
    // involving the model.
    val showTncDialog = remember { mutableStateOf(false) }
    val showVotingSuccess = remember { mutableStateOf(false) }
    val showVoteLimitWarning = model.showVoteLimitWarning.collectAsStateWithLifecycle()

    val alertMessage = model.showAlertDialog.collectAsStateWithLifecycle()

    // model.onResume runs every time the lifecycle reaches STARTED, including on return from the
    // background, and the stop block does nothing.
    LifecycleStartEffect(Unit) {
        model.onResume()
        onStopOrDispose {}
    }

    // Passes the current search keyword to descendants and falls back to an empty string when no
    // keyword is available.
    CompositionLocalProvider(
        LocalKeyword provides (uiState.value?.voteListUiState?.searchKeyword ?: ""),
    ) {
        VotingScreen(
            uiState = uiState.value,
            index = index.value,
            onSearchKeywordUpdate = model::typing,
            onSeeTnC = {
                showTncDialog.value = true
            },
            onPopBackStack = {
                controller.popBackStack()
            },
            pauseVideo = {
                model.pause()
            },
            onClick = { click ->
                model.onClick(click)
            },
        )
    }

    // The sheet stays up for any submit state other than None.
    if (showSubmitBottomSheet.value != SubmitButtonUiState.None) {
        VoteBottomSheet(
            uiState = uiState.value.voteBottomSheetUiState,
            onClick = { click ->
                model.onClick(click) {
                    // A successful submission opens the success dialog
                    if (click is VoteScreenClick.SubmitVotes) {
                        showVotingSuccess.value = true
                    }
                }
            },
            onHideSubmitBottomSheet = { model.hideSubmitBottomSheet() },
        )
    }

    if (showVotingSuccess.value) {
        VotingSuccessDialog(
            uiState = uiState.value.voteListUiState.votingSuccessUiState,
            hideVotingSuccess = { showVotingSuccess.value = false },
        )
    }

    // Shows the same dialog type as the general alert below, but with a fixed string resource.
    if (showVoteLimitWarning.value) {
        VotingAlertDialog(
            message = stringResource(R.string.voting_reached_vote_limit),
            onHideDialogState = { model.hideVoteLimitWarning() },
        )
    }

    // A null message and an empty message both keep this alert hidden.
    if (!alertMessage.value.isNullOrEmpty()) {
        VotingAlertDialog(
            message = alertMessage.value ?: "",
            onHideDialogState = { model.hideAlertDialog() },
        )
    }

    // The flag is set by onSeeTnC and cleared by the dialog's own dismiss callback.
    if (showTncDialog.value) {
        VotingTncDialog(
            onHideDialogState = { showTncDialog.value = false },
        )
    }
}

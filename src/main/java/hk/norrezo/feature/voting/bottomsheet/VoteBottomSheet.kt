/*
 * Draws a modal bottom sheet that lists the user's votes and, depending on the state, either a
 * submit button or the voting date and total. VoteBottomSheet reads everything from one
 * VoteBottomSheetUiState. A SubmitUiState puts SubmitButton in the sheet's floating slot, and a
 * PostVotedUiState adds the date and total under the title instead. Clicks from the button and
 * from each vote item all leave through the single onClick callback as Click values.
 */
package hk.norrezo.feature.voting.bottomsheet

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.component.LoadingIcon
import hk.norrezo.core.ui.component.VotingDate
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.SubmitButtonUiState
import hk.norrezo.feature.voting.VoteBottomSheetUiState
import hk.norrezo.feature.voting.VoteScreenClick
import hk.norrezo.feature.voting.components.VoteItem
import hk.norrezo.feature.voting.components.VoteSubTitle
import java.time.LocalDate

/**
 * The label fills the voting_submit string with selectedVotes as text, so selectedVotes = 3 passes
 * "3" as the format argument.
 */
@Composable
fun SubmitButton(
    modifier: Modifier = Modifier,
    uiState: SubmitButtonUiState.SubmitUiState,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        GreenButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 8.dp, start = 16.dp),
            text = stringResource(R.string.voting_submit, uiState.selectedVotes.toString()),
            onClick = onClick,
            enabled = enabled,
        )
        // The Box centres its children, so when the button is disabled the LoadingIcon is drawn on
        // top of it rather than beside it.
        if (!enabled) {
            LoadingIcon()
        }
    }
}

@Composable
fun VoteBottomSheet(
    uiState: VoteBottomSheetUiState,
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // The sheet opens straight to full height with no drag handle. The safe cast means any
    // submitButtonUiState that is not a SubmitUiState leaves the floating slot empty.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        skipPartiallyExpanded = true,
        showDragHandle = false,
        floatingActionButton = {
            (uiState.submitButtonUiState as? SubmitButtonUiState.SubmitUiState)?.let {
                // Enabled comes from the sheet-level uiState.enabled rather than from the button
                // state. A tap is reported to the caller as VoteScreenClick.SubmitVotes.
                SubmitButton(
                    uiState = it,
                    enabled = uiState.enabled,
                    onClick = { onClick(VoteScreenClick.SubmitVotes) },
                )
            }
        }) {
        // My votes
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VoteSubTitle(
                    text = stringResource(R.string.voting_my_votes),
                )

                // Voting date and votes count
                if (uiState.submitButtonUiState is SubmitButtonUiState.PostVotedUiState) {
                    // The date and the total appear only in the PostVotedUiState case, so a sheet
                    // still taking submissions shows just the title here.
                    VotingDate(
                        date = uiState.date,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(vertical = 16.dp),
                    )
                    // The total is the format argument of voting_success_desc_full, so a total of
                    // 0 is still rendered.
                    Text(
                        text = stringResource(R.string.voting_success_desc_full, uiState.total),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        item {
            // Adds fixed space between the header item and the first vote row.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Each entry in votes becomes its own lazy row. An empty list yields no rows, and the
        // sheet then holds only the header and spacers.
        items(uiState.votes) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The isInPopup flag is set to true for items shown inside this sheet. Item clicks
                // go to the same onClick as the submit button.
                VoteItem(
                    votingItem = it,
                    isInPopup = true,
                    onClick = onClick,
                )
            }
        }
        item {
            // This spacer's height equals the navigation bar inset, so the last vote can scroll
            // clear of the system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * This preview shows the [VoteBottomSheet] composable with example data.
 * It includes a section for selecting votes, a list of votes, and a submission button.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // With empty votes and a SubmitUiState of 3 selected votes, the preview shows the title
        // and a submit button only.
        VoteBottomSheet(
            uiState = VoteBottomSheetUiState(
                isVotingOpen = true,
                date = LocalDate.of(2025, 1, 1),
                items = emptyList(),
                votes = emptyList(),
                submitButtonUiState = SubmitButtonUiState.SubmitUiState(
                    hasVoted = false,
                    selectedVotes = 3,
                ),
                total = 0,
                enabled = true,
            ),
            onClick = {},
            onDismissRequest = {},
        )
    }
}

/*
 * Composable that renders VotingScreen with a fixed sample vote list.
 */
package hk.norrezo.feature.voting

import androidx.compose.runtime.Composable

@Composable
fun defaultVotingScreen() {
    // The sample has 7 votes selected and 3 remaining, and the trailing lambda does nothing.
    VotingScreen(
        VotingUiState(
            VoteListUiState(
                selectedVotes = 7,
                remainingVotes = 3
            )
        )
    ) {}
}

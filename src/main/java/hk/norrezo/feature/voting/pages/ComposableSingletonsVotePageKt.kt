/*
 * Holds the pieces for the voting page: grid cells for an empty list, an empty search and bottom
 * padding; the search bar's icon, hint and empty expanded area; and a preview that renders
 * VotePage from a fixed state.
 */
package hk.norrezo.feature.voting.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.SubmitButtonUiState
import hk.norrezo.feature.voting.VoteListUiState
import hk.norrezo.feature.voting.VotingListItemUiState
import hk.norrezo.feature.voting.components.NoResultScreen
import kotlin.collections.listOf

@Composable
internal fun LazyGridItemScope.renderVoteSpacerItem() = Spacer(Modifier.height(100.dp))

/**
 * Used when the vote list itself is empty; the search variant below uses a separate message
 * resource.
 */
@Composable
internal fun LazyGridItemScope.renderVoteNoResultItem() = NoResultScreen(stringResource(R.string.voting_votes_no_result))

@Composable
internal fun LazyGridItemScope.renderSearchNoResultItem() = NoResultScreen(stringResource(R.string.voting_votes_search_no_result))

/**
 * A null content description gives the icon no label for accessibility services.
 */
@Composable
internal fun renderSearchIcon() = Icon(
    painterResource(R.drawable.ic_search),
    null,
    tint = MaterialTheme.colorScheme.onSurface,
)

/**
 * Half alpha on onSurface makes the hint fainter than the icon, which uses full-strength
 * onSurface.
 */
@Composable
internal fun renderSearchHint() = Text(
    stringResource(R.string.voting_votes_search),
    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    textAlign = TextAlign.Center
)

// The search bar shows no expanded content.
@Composable
internal fun ColumnScope.renderSearchBarContent() {
}

@Composable
internal fun renderVotePreview() {
    val list = listOf(
        VotingListItemUiState(name = "item 1", description = "item 1"),
        VotingListItemUiState(name = "item 2\nitem 2", description = "item 2\nitem 2")
    )

    val submitUiState = SubmitButtonUiState.SubmitUiState(
        totalVotes = 1
    )

    // Both flags are false, no items are selected yet, and hasVotesLeft is 10.
    val uiState = VoteListUiState(
        isLoading = false,
        list = list,
        isSearching = false,
        orderId = "123",
        selectedCount = 0,
        hasVotesLeft = 10,
        submitUiState = submitUiState
    )
    VotePage(uiState)
}

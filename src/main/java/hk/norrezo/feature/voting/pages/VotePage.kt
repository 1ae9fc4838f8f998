/*
 * Builds the voting list screen in Compose from a single VoteListUiState, sending typed search
 * text through one callback and every user action as a Click through another. VotePage logs the
 * screen view and picks between a loading screen and VoteBody. VoteBody lays out a six-column lazy
 * grid holding the header with search, the remaining-votes bar, and the vote items, with the
 * submit button and eligibility page layered over it in the same Box. The state is only read here;
 * the search field keeps its own text and reports each change outward.
 */
package hk.norrezo.feature.voting.pages

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.component.CustomGridLazyList
import hk.norrezo.core.ui.component.LoadingScreen
import hk.norrezo.core.ui.ext.gridSpanCount
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.voting.EligibleUiState
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.SubmitButtonUiState
import hk.norrezo.feature.voting.VoteListUiState
import hk.norrezo.feature.voting.VoteScreenClick
import hk.norrezo.feature.voting.components.GridViewToggle
import hk.norrezo.feature.voting.components.VoteItem
import hk.norrezo.feature.voting.components.VoteTitle

@Composable
fun VotePage(
    uiState: VoteListUiState,
    onTyping: (String) -> Unit = { _ -> },
    onClick: (Click) -> Unit = { _ -> }
) {
    // Runs each time the lifecycle reaches RESUMED, so the view is logged again whenever the user
    // returns to this screen.
    LifecycleResumeEffect(Unit) {
        logScreenView("voting_2025_votes")
        // LifecycleResumeEffect requires this pause-or-dispose result; nothing needs undoing, so
        // the block is empty.
        onPauseOrDispose { }
    }

    // Loading takes precedence over everything else. While loading, VoteBody leaves the
    // composition, so SearchView's dispose hook hides the keyboard. Its remembered text is also
    // dropped and restarts from uiState.searchKeyword afterwards.
    if (uiState.isLoading) {
        LoadingScreen()
    } else {
        VoteBody(uiState, onTyping, onClick)
    }
}

@Composable
fun VoteBody(
    uiState: VoteListUiState,
    onTyping: (String) -> Unit = { _ -> },
    onClick: (Click) -> Unit = { _ -> },
) {
    // Children are drawn in order, so the submit button covers the grid's bottom edge and
    // EligiblePage, drawn last, covers both.
    Box(modifier = Modifier.fillMaxSize()) {
        // Item spans for list mode and grid mode
        val listSpan = gridSpanCount(6, 3, 3)
        // With GridCells.Fixed(6), a span of 6 fills a row, 3 puts two items per row and 2 puts
        // three per row.
        val gridSpan = gridSpanCount(3, 2, 2)
        // The 100.dp bottom padding lets the last row scroll clear of the submit button drawn over
        // the bottom of the Box.
        CustomGridLazyList(
            modifier = Modifier
                .imePadding(),
            columns = GridCells.Fixed(6),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 100.dp
            ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Full-width rows (span 6) keep the header and the remaining-votes bar outside the
            // item columns.
            item(span = { GridItemSpan(6) }) {
                VoteHeader(uiState, onTyping)
            }
            item(span = { GridItemSpan(6) }) {
                Column {
                    // Both this lambda and the toggle inside VotesRemaining send ViewType,
                    // whatever Click value is passed in.
                    VotesRemaining(uiState, onClick = { onClick(VoteScreenClick.ViewType) })
                    Spacer(Modifier.height(16.dp))
                }
            }
            // The no-search-result check comes before the empty-list check, so a search with no
            // matches takes the first branch even when votesList is empty.
            if (uiState.searchNoResult) {
                item(span = { GridItemSpan(6) }) {
                }
            } else if (uiState.votesList.isEmpty()) {
                item(span = { GridItemSpan(6) }) {
                }
            } else {
                // The span lambda reads uiState.isList for every item, so toggling the view type
                // changes all item widths at once.
                items(
                    uiState.votesList,
                    span = {
                        val span = if (uiState.isList) listSpan else gridSpan
                        GridItemSpan(span)
                    }) { item ->
                    VoteItem(
                        votingListItemUiState = item,
                        isList = uiState.isList,
                        onClick = onClick
                    )
                }
            }
            item {
            }
        }
        // Hidden only for None; every other state shows the button, and the click carries the
        // state it was drawn from.
        if (uiState.submitButtonUiState != SubmitButtonUiState.None) {
            SubmitButton(
                uiState = uiState.submitButtonUiState,
                onClick = {
                    onClick(VoteScreenClick.SubmitButton(uiState.submitButtonUiState))
                }
            )
        }
        // Composed only while eligibility is Success; any other eligibility state leaves just the
        // list and button visible.
        if (uiState.eligibleUiState is EligibleUiState.Success) {
            EligiblePage(state = uiState.eligibleUiState, onClick = onClick)
        }
    }
}


@Composable
fun VoteHeader(uiState: VoteListUiState, typing: (String) -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        VoteTitle(stringResource(R.string.voting_votes_title))
        // The description is formatted with votesQuota from the list state, not the quota inside
        // the submit button state.
        Text(
            text = stringResource(R.string.voting_votes_desc, uiState.votesQuota),
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp
        )
        SearchView(uiState, typing)
    }
}

/**
 * The onClick parameter is used only by the view-type toggle.
 */
@Composable
fun VotesRemaining(
    uiState: VoteListUiState,
    onClick: (Click) -> Unit = { _ -> },
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the black bar take all the width the toggle and spacer do not use.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_vote_off),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White.copy(alpha = 0.7f)
            )
            // availableVotes is passed as a string. maxLines = 1 with Ellipsis keeps a long
            // translation to one row instead of pushing the toggle.
            Text(
                text = stringResource(R.string.voting_votes_remaining, uiState.availableVotes.toString()),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.size(4.dp))
        GridViewToggle(uiState.isList) { onClick(VoteScreenClick.ViewType) }
    }
}

/**
 * Declared on BoxScope so it can align itself to BottomCenter of the Box in VoteBody.
 */
@Composable
fun BoxScope.SubmitButton(
    modifier: Modifier = Modifier, uiState: SubmitButtonUiState, onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surfaceContainer)
            .align(Alignment.BottomCenter)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        GreenButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            onClick = onClick,
            text = when (uiState) {
                is SubmitButtonUiState.SubmitUiState -> {
                    // For SubmitUiState with selectedVotes = 1, hasVoted picks
                    // voting_send_more_votes("1") over voting_send_votes("1").
                    if (uiState.hasVoted) stringResource(
                        R.string.voting_send_more_votes,
                        uiState.selectedVotes.toString()
                    ) else stringResource(
                        R.string.voting_send_votes,
                        uiState.selectedVotes.toString()
                    )
                }
                is SubmitButtonUiState.PostVotedUiState -> stringResource(R.string.voting_view_my_votes)
                is SubmitButtonUiState.MyVotesUiState -> stringResource(
                    R.string.voting_view_my_votes_count,
                    uiState.selectedVotes.toString()
                )
                // This branch keeps the when complete; VoteBody never composes the button for
                // None, so the empty text is not shown there.
                SubmitButtonUiState.None -> {
                    ""
                }
            },
            shadow = ButtonDefaults.buttonElevation(defaultElevation = 8.dp)
        )
    }
}

@Composable
fun SearchView(uiState: VoteListUiState, typing: (String) -> Unit) {
    val context = LocalContext.current
    
    // Hide the soft keyboard when the search view leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            try {
                // If the context is not an Activity, both values are null and nothing is hidden.
                val activity = context as? Activity
                val currentFocus = activity?.currentFocus
                if (currentFocus != null) {
                    // This cast only runs once currentFocus is non-null, which requires the safe
                    // cast above to have produced an Activity.
                    val imm = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            } catch (e: Exception) {
                // Any exception is printed and dropped, so disposal of the composition carries on.
                e.printStackTrace()
            }
        }
    }
    
    // initialText applies only the first time this is remembered. Later changes to
    // uiState.searchKeyword do not rewrite the field; only the user's edits and the clear icon do.
    val state =
        rememberTextFieldState(initialText = uiState.searchKeyword)

    // Kept collapsed with empty expand handlers and no content, so it acts as a plain input field.
    // The container colour switches between two fixed values based on LocalInDarkTheme.
    SearchBar(
        modifier = Modifier.fillMaxWidth(),
        inputField = {
            SearchBarDefaults.InputField(
                query = state.text.toString(),
                onQueryChange = {
                    state.edit { replace(0, length, it) }
                    typing(state.text.toString())
                },
                onSearch = {
                    typing(it)
                },
                expanded = false,
                onExpandedChange = {
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .border(
                        1.dp,
                        if (uiState.searchKeyword.isNotEmpty()) MaterialTheme.colorScheme.primary else Color.Unspecified,
                        RoundedCornerShape(40.dp)
                    ),
                placeholder = {
                },
                leadingIcon = {
                },
                trailingIcon =
                    {
                        if (uiState.searchKeyword.isNotEmpty()) {
                            // Shown, like the primary-coloured border, only while
                            // uiState.searchKeyword is non-empty. Both follow the state returned
                            // through typing, not the local field text.
                            Icon(
                                painter = painterResource(R.drawable.ic_close_button),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        // Clears the local field and sends an empty keyword. Once
                                        // the state updates, the icon and border disappear.
                                        state.edit { replace(0, length, "") }
                                        typing("")
                                    },
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    },
            )
        },
        expanded = false,
        onExpandedChange = {
        },
        colors = SearchBarDefaults.colors(
            containerColor = if (LocalInDarkTheme.current) Color(0xFF454545) else Color(
                0xFFF6F6F6
            )
        ),
    ) {
    }
}

/**
 * Two annotations render the same preview in light and night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Because isLoading is true, the preview shows only LoadingScreen; the list, button and
        // vote counts set below are never drawn.
        VotePage(
            VoteListUiState(
                isLoading = true,
                votesList = emptyList(),
                submitButtonUiState = SubmitButtonUiState.SubmitUiState(
                    selectedVotes = 1,
                    votesQuota = 10,
                    availableVotes = 9,
                    votingEnabled = true,
                    hasVoted = false,
                ),
                isList = false,
                availableVotes = 30,
                votesQuota = 30,
            )
        )
    }
}

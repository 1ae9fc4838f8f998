/*
 * Renders the voting Top 50 screen. Top50Page wraps Top50Body, which lays out a pull-to-refresh
 * grid holding a header, an optional date, the songs and a trailing spacer, with a mini player
 * that slides in over the bottom edge. Clicks travel from the grid up through Top50Page to the
 * caller's onClick. Top50Page also notes whether any click happened, so that leaving the screen
 * pauses the player only in that case. A loading overlay covers the body while uiState.isLoading
 * is true, and a screen view is logged on each resume.
 */
package hk.norrezo.feature.voting.pages

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.LoadingScreen
import hk.norrezo.core.ui.component.VotingDate
import hk.norrezo.core.ui.ext.gridSpanCount
import hk.norrezo.core.ui.list.RefreshLayout
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.Top50UiState
import hk.norrezo.feature.voting.VotingTop50Click
import hk.norrezo.feature.voting.components.Top50Item
import hk.norrezo.feature.voting.components.VoteTitle
import hk.norrezo.feature.voting.player.MiniPlayerRoute

@Composable
fun Top50Header() {
    // Title followed by a half-transparent description, both left-aligned at the top of the grid.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VoteTitle(stringResource(R.string.voting_top50_title))
        Text(
            text = stringResource(R.string.voting_top50_desc),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp
        )
    }
}

@Composable
fun Top50Body(
    uiState: Top50UiState,
    onClick: (Click) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Pulling to refresh emits VotingTop50Click.PullToRefresh through the same onClick path as
        // song clicks, so it also counts as a click in Top50Page.
        RefreshLayout(uiState.isLoading, onRefresh = {
            onClick(VotingTop50Click.PullToRefresh)
        }) {
            // Each song spans columnCount cells of the two-column grid, so a value of 1 puts two
            // songs in a row and 2 gives one song per row.
            val columnCount = gridSpanCount()
            // The 80dp bottom padding leaves room at the end of the list, where the mini player
            // sits over the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.imePadding(),
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                item(
                    span = { GridItemSpan(2) },
                ) {
                    // Header
                    Top50Header()
                }
                // Date
                if (uiState.date.isNotEmpty()) {
                    // This row is left out entirely when the date string is empty, instead of
                    // being drawn blank.
                    item(span = { GridItemSpan(2) }) {
                        Box {
                            VotingDate(
                                uiState.date,
                                Modifier.wrapContentWidth().padding(vertical = 16.dp),
                            )
                        }
                    }
                }
                // Songs
                if (uiState.songs.isEmpty()) {
                    // An empty song list still yields one full-width blank row, so the header and
                    // date stay in place.
                    item(
                        span = { GridItemSpan(2) },
                    ) {
                        // no result
                        Box(Modifier.fillMaxWidth())
                    }
                } else {
                    items(
                        items = uiState.songs,
                        span = { GridItemSpan(columnCount) }
                    ) { song ->
                        Top50Item(
                            state = song,
                            onClick = onClick,
                        )
                    }
                }

                // Spacer
                item {
                    // The last grid item pads by the navigation bar height, so the final content
                    // can scroll clear of the system bar.
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        }

        // Visibility follows the isTimelineReady flow from the composition local, collected with
        // lifecycle awareness. The slide offsets use the player's full height, so it moves
        // entirely on and off screen.
        AnimatedVisibility(
            visible = LocalPlaybackStateProvider.current.isTimelineReady.collectAsStateWithLifecycle().value,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            MiniPlayerRoute(targetIndex = uiState.targetIndex)
        }
    }
}

@Composable
fun Top50Page(
    uiState: Top50UiState,
    onPlayerPause: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Kept across recompositions but reset when Top50Page leaves composition. It turns true on the
    // first click of any kind.
    var isPlayed by remember { mutableStateOf(false) }

    // Runs on every ON_RESUME, so returning to the screen logs the view again; nothing is done on
    // pause.
    LifecycleResumeEffect(Unit) {
        logScreenView("voting_2025_top50")
        onPauseOrDispose {}
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's handler runs first, and then the click is recorded for the dispose check
        // below.
        Top50Body(
            uiState = uiState,
            onClick = {
                onClick(it)
                isPlayed = true
            }
        )

        // Declared after the body inside the Box, so it is drawn on top while loading.
        if (uiState.isLoading) {
            LoadingScreen()
        }
    }

    // The effect is keyed on Unit, so onDispose fires only when Top50Page leaves composition. It
    // reads isPlayed at that moment and pauses the player only if something was clicked.
    DisposableEffect(Unit) {
        onDispose {
            if (isPlayed) {
                onPlayerPause()
            }
        }
    }
}

/**
 * Previews only the header, in light and dark mode.
 */
@Preview(name="Light")
@Preview(name="Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Top50Header()
    }
}

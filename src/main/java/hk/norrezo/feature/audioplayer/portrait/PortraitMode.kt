/*
 * Renders the portrait audio player as a supporting-pane scaffold whose main pane is a two-page
 * vertical pager, with a full-screen lyrics overlay stacked above it. The supporting pane gets the
 * ui state and the queue callbacks through SupportingPane. The page index flows both ways:
 * uiState.portraitPageIndex drives the pager, and the pager's current page goes back out through
 * updatePageIndex. Whether lyrics are full screen is local state, set from the detail page and
 * cleared by tapping the overlay. Every other user action is passed straight through to the
 * caller's callbacks.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffold
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.rememberSupportingPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.portrait.component.adaptive.SupportingPane
import hk.norrezo.feature.audioplayer.portrait.component.lyrics.FullScreenLyrics

/**
 * Every callback defaults to a no-op, so callers pass only the actions they handle; uiState is the
 * only required argument.
 */
@Composable
fun PortraitMode(
    uiState: AudioPlayerUiState,
    onBack: () -> Unit = {},
    onMore: () -> Unit = {},
    onQueueTitle: () -> Unit = {},
    onQueueItem: (Int, String) -> Unit = { _, _ -> },
    onQueueMove: (Int, Int) -> Unit = { _, _ -> },
    onQueueRemove: (Int) -> Unit = {},
    onQueueScrollUp: () -> Unit = {},
    onQueueScrollDown: () -> Unit = {},
    onValueChange: (Long) -> Unit = {},
    onQuality: () -> Unit = {},
    onSleep: () -> Unit = {},
    onRating: () -> Unit = {},
    updatePageIndex: (Int) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    Box {
        // Held only with remember and never written to uiState, so the caller cannot see or set
        // whether the lyrics overlay is open.
        var fullScreenLyrics by remember { mutableStateOf(false) }
        // The navigator's scaffoldValue decides whether the supporting pane is expanded; that same
        // check is passed to PlayerScreen as its supportingPane flag.
        val navigator = rememberSupportingPaneScaffoldNavigator()
        SupportingPaneScaffold(
            directive = navigator.scaffoldDirective,
            value = navigator.scaffoldValue,
            mainPane = {
                val pagerState = rememberPagerState(
                    initialPage = uiState.portraitPageIndex,
                    pageCount = { 2 },
                )
                // Keep the pager and the ui state's page index in sync
                LaunchedEffect(uiState.portraitPageIndex) {
                    // Reruns whenever portraitPageIndex changes; an exception thrown by the
                    // animated scroll is printed rather than ending the composition.
                    try {
                        pagerState.animateScrollToPage(uiState.portraitPageIndex)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                LaunchedEffect(pagerState) {
                    // Emits the current page once when collection starts and again on each change.
                    // A swipe from page 0 to 1 reports 1 through updatePageIndex, and the effect
                    // above then scrolls to page 1, where the pager already is.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        updatePageIndex(page)
                    }
                }
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    flingBehavior = PagerDefaults.flingBehavior(state = pagerState, snapPositionalThreshold = 0.05f),
                    key = { it },
                ) { index ->
                    when (index) {
                        // With a fixed page count of 2, index 1 is the detail page and the else
                        // branch only ever receives page 0, the player. The snap threshold of 0.05
                        // lets a short drag of about five percent of a page settle on the next
                        // page.
                        1 -> DetailScreen(
                            detailUiState = uiState.detailUiState,
                            lyricsUiState = uiState.lyricsUiState,
                            contentStreamsUiState = uiState.contentStreamsUiState,
                            onFullScreenLyrics = { fullScreenLyrics = true },
                            onClick = onClick,
                        )

                        else -> PlayerScreen(
                            uiState = uiState,
                            supportingPane = navigator.scaffoldValue[SupportingPaneScaffoldRole.Supporting] == PaneAdaptedValue.Expanded,
                            onBack = onBack,
                            onMore = onMore,
                            onQueueTitle = onQueueTitle,
                            onQueueItem = onQueueItem,
                            onQueueMove = onQueueMove,
                            onQueueRemove = onQueueRemove,
                            onQueueScrollUp = onQueueScrollUp,
                            onQueueScrollDown = onQueueScrollDown,
                            onValueChange = onValueChange,
                            onQuality = onQuality,
                            onSleep = onSleep,
                            onRating = onRating,
                            onClick = onClick,
                        )
                    }
                }
            },
            supportingPane = {
                SupportingPane(
                    uiState, onQueueTitle, onQueueItem, onQueueMove, onQueueRemove, onQueueScrollUp, onQueueScrollDown
                )
            },
        )
        // Declared after the scaffold inside the Box, so the overlay draws on top of it. It slides
        // in from one full height below and slides back out the same way.
        AnimatedVisibility(
            visible = fullScreenLyrics,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // The clickable spans the whole overlay, so a tap anywhere on it sets fullScreenLyrics
            // to false and starts the exit slide.
            FullScreenLyrics(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = { fullScreenLyrics = false }),
                lyricsUiState = uiState.lyricsUiState,
                progressBarUiState = uiState.progressBarUiState,
                detailUiState = uiState.detailUiState,
                onClick = onClick,
            )
        }
    }
}

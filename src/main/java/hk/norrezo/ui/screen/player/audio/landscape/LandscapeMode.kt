/*
 * Lays out the landscape audio player as a row: an album cover shown only on screens wider than
 * 700 dp, then a three-page horizontal pager holding lyrics (page 0), playback controls (page 1)
 * and the play queue (page 2). The page position is synced both ways. Swipes report the current
 * page upward through updatePageIndex, and changes to uiState.landscapePageIndex animate the pager
 * to that page. The in-page navigation buttons do not scroll the pager themselves; they only call
 * updatePageIndex, so they move the pager only once the caller feeds the new index back through
 * uiState.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.AlbumCover

@Composable
fun LandscapeMode(
    uiState: AudioPlayerUiState,
    listState: LazyListState = rememberLazyListState(),
    onBack: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onQuality: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onItem: (Int) -> Unit,
    updatePageIndex: (Int) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Opens on page 1 so the controls show first; the page count of 3 must match the three
    // branches of the when below.
    val pagerState = rememberPagerState(1) { 3 }
    // snapshotFlow emits the current page, including the initial 1, and again each time it settles
    // on a new one, so user swipes reach the caller. Keying on pagerState keeps one collector for
    // the pager's lifetime.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            updatePageIndex(page)
        }
    }
    // Restarts whenever landscapePageIndex changes. After a swipe the caller usually echoes back
    // the page already shown, so the scroll has nothing to do. An interrupted animation, for
    // example by a user drag, throws, and that exception is printed here instead of propagating.
    LaunchedEffect(uiState.landscapePageIndex) {
        try {
            pagerState.animateScrollToPage(uiState.landscapePageIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    Row(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(MaterialTheme.colorScheme.surface)
            .clickable(false) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // wider than 700 dp，show CD cover
        if (LocalConfiguration.current.screenWidthDp.dp > 700.dp) {
            // The height is capped at 400 dp, and aspectRatio with matchHeightConstraintsFirst set
            // to true makes the width follow that height, keeping the cover square.
            AlbumCover(
                Modifier
                    .padding(4.dp)
                    .heightIn(max = 400.dp)
                    .aspectRatio(1f, true),
                uiState.albumCoverUiState.thumbnail,
            )
        }

        ChangeSystemBarIcon()
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (page) {
                0 -> {
                    // Back on the lyrics page requests page 1 instead of calling the outer onBack,
                    // which is handed only to the controls page.
                    LyricsScreen(
                        mediaMetadataUiState = uiState.mediaMetadataUiState,
                        playControlUiState = uiState.playControlUiState,
                        progressBarUiState = uiState.progressBarUiState,
                        lyricsUiState = uiState.lyricsUiState,
                        lazyListState = listState,
                        onBack = {
                            updatePageIndex(1)
                        },
                        onSeek = onSeekTo,
                        onClick = onClick,
                    )
                }

                1 -> {
                    // The lyrics button requests page 0 and the trailing action requests page 2;
                    // both go through updatePageIndex and the uiState round trip.
                    MediaControlScreen(
                        mediaMetadataUiState = uiState.mediaMetadataUiState,
                        playControlUiState = uiState.playControlUiState,
                        progressBarUiState = uiState.progressBarUiState,
                        qualityBarUiState = uiState.qualityBarUiState,
                        onBackClick = onBack,
                        onSeek = onSeekTo,
                        onLyricsClick = {
                            updatePageIndex(0)
                        },
                        onTrailingActionClick = {
                            updatePageIndex(2)
                        },
                        onQualityClick = onQuality,
                        onControlClick = onClick,
                    )
                }

                2 -> {
                    // The queue callbacks are forwarded unchanged, with onItem passed as
                    // onPlayIndex, and back again returns to page 1.
                    QueueScreen(
                        mediaMetadataUiState = uiState.mediaMetadataUiState,
                        playControlUiState = uiState.playControlUiState,
                        progressBarUiState = uiState.progressBarUiState,
                        queueUiState = uiState.queueUiState,
                        onBack = {
                            updatePageIndex(1)
                        },
                        onSeek = onSeekTo,
                        onMove = onMove,
                        onRemove = onRemove,
                        onPlayIndex = onItem,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

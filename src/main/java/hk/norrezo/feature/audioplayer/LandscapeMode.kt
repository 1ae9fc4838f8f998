/*
 * Lays out the landscape player as a full-screen row with an optional square album cover and a
 * three-page horizontal pager for lyrics, media controls and the queue. Page selection runs both
 * ways. The pager reports its current page upward through updatePageIndex, and changes to
 * uiState.landscapePageIndex scroll the pager to match. Buttons inside the pages never scroll the
 * pager themselves; they request an index through updatePageIndex and depend on that state round
 * trip. All other callbacks pass straight through to the page screens.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.audioplayer.landscape.LyricsScreen
import hk.norrezo.feature.audioplayer.landscape.MediaControlScreen
import hk.norrezo.feature.audioplayer.landscape.QueueScreen
import hk.norrezo.feature.audioplayer.model.PlayerScreenUiState

@Composable
internal fun LandscapeMode(
    uiState: PlayerScreenUiState,
    onBack: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
    onLike: () -> Unit,
    onShuffle: () -> Unit,
    onLoop: () -> Unit,
    onQuality: () -> Unit,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    onRemove: (index: Int) -> Unit,
    onItem: (index: Int, mediaId: String) -> Unit,
    updatePageIndex: (Int) -> Unit = {},
) {
    // Opens on page 1, the media controls, with a fixed count of 3 pages; only indices 0 to 2 have
    // a screen in the when below.
    val pagerState = rememberPagerState(initialPage = 1) { 3 }

    LaunchedEffect(pagerState) {
        // Emits every page change, swipes included, so the caller's index follows the user; keyed
        // on pagerState, so it runs for the whole life of the pager.
        snapshotFlow { pagerState.currentPage }.collect { updatePageIndex(it) }
    }
    // Restarts each time the requested index changes, so a new request cancels and replaces an
    // animation still in progress.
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
            .background(MaterialTheme.colors.surface)
            .clickable(enabled = false, onClick = {}),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Show the cover only on very wide screens
        if (LocalConfiguration.current.run {
                // Only screens more than twice as wide as tall pass: 900 by 400 dp qualifies
                // because 900 exceeds 800, but 800 by 400 does not.
                screenWidthDp.dp > screenHeightDp.dp * 2
            }) {
            AlbumCover(uiState.albumCoverUiState.thumbnail)
        }
        ChangeSystemBarIcon()
        // Rebuilds the Color only when uiState.color changes, and every page shares this one
        // value.
        val color by remember(uiState.color) { derivedStateOf { Color(uiState.color) } }
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (page) {
                // onOpenQueue requests page 1, the media-control page.
                0 -> LyricsScreen(
                    playerUiState = uiState.playerUiState,
                    lyricsUiState = uiState.bodyUiState.lyricsUiState,
                    color = color,
                    onOpenQueue = { updatePageIndex(1) },
                    onPlayOrPause = onPlayOrPause,
                    onSeekTo = onSeekTo,
                )

                // The lyrics drawer maps to page 0 and the menu to page 2, the queue.
                1 -> MediaControlScreen(
                    playerUiState = uiState.playerUiState,
                    qualityBarUiState = uiState.qualityBarUiState,
                    color = color,
                    onBack = onBack,
                    onSeekTo = onSeekTo,
                    onOpenLyricsDrawer = { updatePageIndex(0) },
                    onPrevious = onPrevious,
                    onPlayOrPause = onPlayOrPause,
                    onNext = onNext,
                    onLike = onLike,
                    onShuffle = onShuffle,
                    onLoop = onLoop,
                    onOpenMenu = { updatePageIndex(2) },
                    onQuality = onQuality,
                )

                // onOpenLyrics requests page 1, the media-control page.
                2 -> QueueScreen(
                    playerUiState = uiState.playerUiState,
                    queueUiState = uiState.bodyUiState.queueUiState,
                    color = color,
                    onOpenLyrics = { updatePageIndex(1) },
                    onPlayOrPause = onPlayOrPause,
                    onSeekTo = onSeekTo,
                    onMove = onMove,
                    onRemove = onRemove,
                    onItem = onItem,
                )
            }
        }
    }
}

@Composable
private fun AlbumCover(data: String?) {
    // Size.ORIGINAL loads the image at its full resolution rather than the layout size. The
    // modifiers give it the full row height and a square width, and Crop fills that square.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(data)
            .crossfade(true)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f, matchHeightConstraintsFirst = true),
        contentScale = ContentScale.Crop,
    )
}

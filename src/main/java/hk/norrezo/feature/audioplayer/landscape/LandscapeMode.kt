/*
 * Lays out the landscape audio player as a row with an optional album cover beside a three-page
 * horizontal pager for lyrics, media controls and the queue. The pager's page and
 * uiState.landscapePageIndex are kept in step both ways. Swipes are reported through
 * updatePageIndex, and changes to the index in state animate the pager. Buttons on each page call
 * updatePageIndex instead of scrolling the pager, so the page moves only when the new index comes
 * back in uiState.
 */
package hk.norrezo.feature.audioplayer.landscape

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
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
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.AlbumCover

@Composable
fun LandscapeMode(
    uiState: AudioPlayerUiState,
    onBack: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onQuality: () -> Unit,
    onMove: (from: Int, to: Int) -> Unit,
    onRemove: (Int) -> Unit,
    onItem: (Int, String) -> Unit,
    updatePageIndex: (Int) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Starts on page 1, the media controls. The fixed count of 3 matches the three branches of the
    // when below.
    val pagerState = rememberPagerState(initialPage = 1) { 3 }

    // Keyed on pagerState, so it runs once for the pager's lifetime. snapshotFlow emits the
    // current page, the initial 1 included, each time it changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            updatePageIndex(it)
        }
    }

    // Restarts each time the index in state changes, which cancels any animation still running for
    // the previous key.
    LaunchedEffect(uiState.landscapePageIndex) {
        try {
            pagerState.animateScrollToPage(uiState.landscapePageIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    Row(
        modifier = Modifier.fillMaxSize()
            .navigationBarsPadding()
            .background(MaterialTheme.colorScheme.surface)
            .clickable(enabled = false, onClick = {}),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Show the album cover only on wide screens
        if (LocalConfiguration.current.screenWidthDp.dp > 700.dp) {
            // The cover is drawn square and at most 400dp tall. It appears only when the screen is
            // wider than 700dp, so an 800dp screen shows it and a 700dp one does not.
            AlbumCover(
                Modifier.padding(4.dp).heightIn(max = 400.dp).aspectRatio(1f, true),
                uiState.albumCoverUiState.thumbnail
            )
        }

        ChangeSystemBarIcon()
        HorizontalPager(
            state = pagerState
        ) { page ->
            when (page) {
                // Its navigation callback asks for page 1, the controls.
                0 -> LyricsScreen(
                    uiState.mediaMetadataUiState,
                    uiState.playControlUiState,
                    uiState.progressBarUiState,
                    uiState.lyricsUiState,
                    { updatePageIndex(1) },
                    onSeekTo,
                    onClick,
                )

                // Its two navigation callbacks ask for lyrics (page 0) and the queue (page 2)
                // through the index.
                1 -> MediaControlScreen(
                    uiState.mediaMetadataUiState,
                    uiState.playControlUiState,
                    uiState.progressBarUiState,
                    uiState.qualityBarUiState,
                    onBack,
                    onSeekTo,
                    { updatePageIndex(0) },
                    { updatePageIndex(2) },
                    onQuality,
                    onClick,
                )

                // Its navigation callback returns to page 1.
                2 -> QueueScreen(
                    uiState.mediaMetadataUiState,
                    uiState.playControlUiState,
                    uiState.progressBarUiState,
                    uiState.queueUiState,
                    { updatePageIndex(1) },
                    onSeekTo,
                    onMove,
                    onRemove,
                    onItem,
                    onClick,
                )
            }
        }
    }
}

package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.media3.cast.MediaRouteButton
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.AlbumCover
import hk.norrezo.ui.screen.player.audio.component.lyrics.Lyrics
import hk.norrezo.ui.screen.player.audio.component.queue.Queue
import hk.norrezo.ui.screen.player.audio.portrait.component.Background
import hk.norrezo.ui.screen.player.audio.portrait.component.BottomFunctionBar
import hk.norrezo.ui.screen.player.audio.portrait.component.Ripple
import hk.norrezo.ui.screen.player.audio.portrait.component.TopFunctionBar

/**
 * The full player as the first item of the portrait column: the toolbar, the bar of the current
 * scene, the cover, lyrics or queue in the middle, and the bottom bar with the track, the rating,
 * the progress and the controls. The bottom bar slides away in the scenes that hide it.
 */
@Composable
fun PlayerScreen(
    uiState: AudioPlayerUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    supportingPane: Boolean = false,
    onBack: () -> Unit = {},
    onMore: () -> Unit = {},
    onNowPlaying: () -> Unit = {},
    onItem: (Int) -> Unit = {},
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onRemove: (Int) -> Unit = {},
    onSeekTo: (Long) -> Unit = {},
    onQuality: () -> Unit = {},
    onSleep: () -> Unit = {},
    onRating: () -> Unit = {},
    onScrollDown: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onLyricsFocus: () -> Unit = {},
    onClick: (Click) -> Unit = {},
    onRatingPositioned: (Offset) -> Unit = {},
    onScrollToDetails: () -> Unit = onScrollDown,
) {
    // onScrollToDetails defaults to onScrollDown. A caller that passes only onScrollDown gets it
    // for both the lyrics detail action and the bottom bar's scroll button.
    Box(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // The supporting pane keeps the plain theme background and skips the artwork background.
        if (!supportingPane) {
            Background(uiState.backgroundUiState)
        }
        // The padding is on the column, so the Background above still reaches under the status bar
        // while the content starts below it.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlayerToolbar(
                uiState = uiState.toolbarUiState,
                onBack = onBack,
                onMore = onMore,
            )
            TopFunctionBar(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                uiState = uiState.topFunctionBarUiState,
                onClick = onClick,
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                when (uiState.bodyUiState) {
                    AudioPlayerUiState.BodyUiState.None -> {
                        // The ripple is drawn first and fills the box, so the cover sits on top of
                        // it.
                        Ripple(
                            modifier = Modifier.fillMaxSize(),
                            playing = uiState.playControlUiState.playing,
                        )
                        // aspectRatio(1f, true) sizes the square from the height first, so in a
                        // short box the cover shrinks to fit instead of overflowing.
                        AlbumCover(
                            Modifier
                                .padding(24.dp)
                                .aspectRatio(1f, true)
                                .throttleClickable { onClick(AudioPlayerClick.AlbumArt) },
                            uiState.albumCoverUiState.thumbnail,
                        )
                    }

                    // autoScroll comes from rolling lyrics. Any other lyrics body falls back to
                    // true.
                    AudioPlayerUiState.BodyUiState.Lyrics -> Lyrics(
                        uiState = uiState.lyricsUiState,
                        listState = lazyListState,
                        autoScroll = (uiState.lyricsUiState.bodyUiState as?
                            AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics)?.autoScroll ?: true,
                        onDetail = onScrollToDetails,
                        onSeekTo = onSeekTo,
                        onFocus = onLyricsFocus,
                    )

                    AudioPlayerUiState.BodyUiState.Queue -> Queue(
                        uiState = uiState.queueUiState,
                        onMove = onMove,
                        onRemove = onRemove,
                        onTitle = onNowPlaying,
                        onItem = onItem,
                    )
                }
            }
            // A 1000dp offset pushes the bar below the screen on typical heights without removing
            // it from layout.
            val offsetY by animateDpAsState(
                if (uiState.bottomFunctionBarUiState.visible) 0.dp else 1000.dp,
                label = "bottomFunctionBar",
            )
            // zIndex 5 draws the bar above the body while it slides. offset moves only the
            // drawing, so the bar keeps its layout height and the body does not grow when the bar
            // hides.
            BottomFunctionBar(
                modifier = Modifier
                    .zIndex(5f)
                    .offset(y = offsetY)
                    .fillMaxWidth(),
                uiState = uiState,
                supportingPane = supportingPane,
                onSeek = onSeek,
                onQualityClick = onQuality,
                onSleep = onSleep,
                onClick = onClick,
                onRatingPositioned = onRatingPositioned,
                onRatingBarClick = onRating,
                onScrollToBottomClick = onScrollToDetails,
            )
        }
    }
}

/**
 * Back, the cast button (hidden offline) and the more button.
 */
@Composable
private fun PlayerToolbar(
    uiState: AudioPlayerUiState.ToolbarUiState,
    onBack: () -> Unit,
    onMore: () -> Unit,
) {
    // statusBarsPadding on the column has already taken the status bar inset, so safeDrawing here
    // adds only the remaining insets, such as side cutouts in landscape.
    Row(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(
                painter = painterResource(R.drawable.revamp_ic_player_back),
                contentDescription = null,
                tint = Color.White,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // When enableChromecast is false the cast button is left out, and the weighted spacer
        // still keeps more at the end.
        if (uiState.enableChromecast) {
            MediaRouteButton(modifier = Modifier.size(48.dp))
        }
        IconButton(onClick = onMore) {
            Icon(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

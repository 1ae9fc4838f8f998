/*
 * Renders the audio player's detail page. It cross-fades between an empty state and a scrolling
 * list made of a lyrics header, a block of track credits and, when loaded, a feed of content
 * streams. All three UI states come in from the caller. Taps on the album and artist rows go back
 * up through onClick as AudioPlayerClick.Detail values. The list and the content-streams feed
 * share one LazyListState, which is created inside the cross-fade.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.portrait.component.DetailRow
import hk.norrezo.feature.audioplayer.portrait.component.feeds.contentStreams
import hk.norrezo.feature.audioplayer.portrait.component.scroll.ScrollToTop

/**
 * The defaults let callers such as the preview below leave out the lyrics and click handlers;
 * onFullScreenLyrics and onClick are only passed on to the header and the credit rows.
 */
@Composable
internal fun DetailScreen(
    uiState: AudioPlayerUiState.DetailUiState,
    lyricsUiState: AudioPlayerUiState.LyricsUiState,
    contentStreamsUiState: AudioPlayerUiState.ContentStreamsUiState,
    onFullScreenLyrics: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) = ConstraintLayout(
    modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .fillMaxSize()
) {
    // One reference is enough, because the Crossfade is the only constrained child.
    val (player) = createRefs()
    // The Crossfade is keyed on uiState, so it animates only when uiState changes by equality.
    // Each distinct Default value is composed in its own slot.
    Crossfade(
        targetState = uiState,
        modifier = Modifier.constrainAs(player) {
            // All four edges are linked to the parent, and width and height use fillToConstraints,
            // so the Crossfade stretches to the full parent.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
        label = "cross_fade"
    ) { state ->
        when (state) {
            is AudioPlayerUiState.DetailUiState.None -> Unit
            is AudioPlayerUiState.DetailUiState.Default -> {

                // This state is remembered inside the cross-fade content. A new Default value
                // therefore starts with a fresh scroll position.
                val listState = rememberLazyListState()
                // The bottom padding is the screen height minus 200dp. For an 800dp screen that is
                // 600dp, so the end of the content can scroll up until it sits about 200dp below
                // the top, matching the header height.
                val values = PaddingValues(
                    bottom = LocalConfiguration.current.screenHeightDp.dp - 200.dp
                )
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = values
                ) {

                    // This item has no key, so Compose identifies it by its position.
                    item {
                        // The 200dp height applies inside the safe-drawing insets, so the insets
                        // are added on top of it.
                        ScrollToTop(
                            modifier = Modifier
                                .windowInsetsPadding(WindowInsets.safeDrawing)
                                .height(200.dp),
                            lyricsUiState = lyricsUiState,
                            onFullScreenLyrics = onFullScreenLyrics,
                            onClick = onClick,
                        )
                    }

                    // The stable key and content type "detail" let the lazy list keep track of
                    // this block when items before or after it change.
                    item("detail", "detail") {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))

                            // When metadata is null, the column holds only the 16dp spacer and no
                            // credit rows.
                            state.metadata?.let {
                                // This is the only row whose tap goes through throttleClickable.
                                // It sends AudioPlayerClick.Detail.Album to onClick.
                                DetailRow(
                                    modifier = Modifier
                                        .padding(start = 16.dp, end = 16.dp)
                                        .throttleClickable { onClick(AudioPlayerClick.Detail.Album) },
                                    title = stringResource(R.string.audio_player_info_album_title),
                                    body = it.albumTitle,
                                    navigate = true
                                )

                                // Tapping this row sends AudioPlayerClick.Detail.Artist through a
                                // plain clickable.
                                DetailRow(
                                    modifier = Modifier
                                        .padding(start = 16.dp, end = 16.dp)
                                        .clickable { onClick(AudioPlayerClick.Detail.Artist) },
                                    title = stringResource(R.string.audio_player_info_artist_title),
                                    body = it.artistName,
                                    navigate = true
                                )

                                // The composer, lyricist, arranger and producer rows have no click
                                // handler and do not set navigate.
                                DetailRow(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    title = stringResource(R.string.audio_player_info_composer_title),
                                    body = it.composer,
                                )

                                DetailRow(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    title = stringResource(R.string.audio_player_info_lyricist_title),
                                    body = it.lyricist,
                                )

                                DetailRow(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    title = stringResource(R.string.audio_player_info_arranger_title),
                                    body = it.arrangers,
                                )

                                DetailRow(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    title = stringResource(R.string.audio_player_info_producer_title),
                                    body = it.producers,
                                )

                                Spacer(modifier = Modifier.height(24.dp))
                            }
                        }
                    }

                    // Content streams are appended only in the Success state. Any other state adds
                    // nothing after the credits.
                    if (contentStreamsUiState is AudioPlayerUiState.ContentStreamsUiState.Success) {
                        // The feed receives the same listState that drives this LazyColumn.
                        contentStreams(
                            listState = listState,
                            list = contentStreamsUiState.list,
                            autoPlay = contentStreamsUiState.autoPlay,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The zh-rHK locale makes stringResource resolve the row titles from that locale's resources.
 */
@Preview(locale = "zh-rHK")
@Composable
private fun Preview() {
    MoovTheme {
        // The preview leaves out onFullScreenLyrics and onClick, so taps fall back to the empty
        // defaults.
        DetailScreen(
            uiState = AudioPlayerUiState.DetailUiState.Default(
                metadata = AudioPlayerUiState.DetailUiState.Metadata(
                    albumTitle = "Album Title",
                    artistName = "Artist Name",
                    arrangers = "Arrangers",
                    composer = "Composer",
                    lyricist = "Lyricist",
                ),
            ),
            lyricsUiState = AudioPlayerUiState.LyricsUiState.Lyrics(
                lyrics = listOf(
                    LyricsLine(
                        text = "Lyrics Line 1",
                        startMs = 0,
                        endMs = 1000
                    ),
                    LyricsLine(
                        text = "Lyrics Line 2",
                        startMs = 1000,
                        endMs = 2000
                    )
                )
            ),
            contentStreamsUiState = AudioPlayerUiState.ContentStreamsUiState.Success(
                list = getDummyList(10),
            )
        )
    }
}

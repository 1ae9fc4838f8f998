/*
 * Draws a full-screen lyrics view for portrait phones. It paints a darkened version of the theme
 * color and shows a header logo, a scrollable lyrics list with fades at the top and bottom, and a
 * text-size button. When track metadata is present, it adds a time bar, a thumbnail, a title and a
 * subtitle. Clicks from the lyrics list and the text-size button both go through the single
 * onClick callback. The composable keeps no state of its own beyond remembered values derived from
 * its inputs, so every visible change comes from the ui-state objects the caller passes in.
 */
package hk.norrezo.feature.audioplayer.portrait.component.lyrics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.component.TopFadingEdge
import hk.norrezo.core.ui.component.BottomFadingEdge
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.Logo
import hk.norrezo.feature.audioplayer.component.button.CircularButton
import hk.norrezo.feature.audioplayer.component.lyrics.Lyrics
import hk.norrezo.feature.audioplayer.model.font.FontStyle

/**
 * Full screen lyrics for phone portrait.
 */
@Composable
fun FullScreenLyrics(
    modifier: Modifier,
    lyricsUiState: AudioPlayerUiState.LyricsUiState,
    progressUiState: AudioPlayerUiState.ProgressBarUiState,
    detailUiState: AudioPlayerUiState.DetailUiState,
    color: Color = Color(LocalColor.current),
    onClick: (Click) -> Unit = {},
) {
    // Blends the color halfway toward black (ratio 0.5), which roughly halves each channel. For
    // example, 0xFF80C0FF becomes 0xFF40607F, since 255 halves to 127 after truncation. The result
    // is recomputed only when color changes, and the same value feeds the background and both
    // fading edges so they match exactly.
    val backgroundColor = remember(color) {
        derivedStateOf { Color(ColorUtils.blendARGB(color.toArgb(), Color.Black.toArgb(), 0.5f)) }
    }
    // Copies the default style with only fontSize replaced, and rebuilds it only when that size
    // changes.
    val style = remember(lyricsUiState.fontSize) { FontStyle.DEFAULT.copy(fontSize = lyricsUiState.fontSize) }
    // A null metadata hides the whole footer, including the time bar.
    val metadata = detailUiState.metadata
    // The outer box exists only to paint the blended background edge to edge behind the padded
    // column.
    return Box(
        modifier = modifier.background(backgroundColor.value),
        contentAlignment = Alignment.TopStart,
    ) {
        // safeContentPadding keeps the logo, lyrics and footer clear of system bars and cutouts,
        // while the background behind them still fills the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .safeContentPadding()
                .fillMaxSize(),
        ) {
            // Header
            Logo(true)
            // Body
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The enclosing weight(1f) box gives the lyrics whatever height is left after the
                // header and footer. The list state is remembered here, so scroll position
                // survives recomposition but starts over when this screen leaves composition.
                Lyrics(
                    lyricsUiState = lyricsUiState,
                    fontStyle = style,
                    listState = rememberLazyListState(),
                    modifier = Modifier.fillMaxSize(),
                    expanded = true,
                    onClick = onClick,
                )
                // Edge fading for lyrics.
                TopFadingEdge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .align(Alignment.TopCenter),
                    color = backgroundColor.value,
                )
                // Both fades are declared after Lyrics, so the Box draws them on top of it. Each
                // is a 100dp band fading into the background color, which softens the lines at the
                // edges.
                BottomFadingEdge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .align(Alignment.BottomCenter),
                    color = backgroundColor.value,
                )
                // The arguments are positional: the modifier, then the icon content, then the
                // click action. Being declared last, the button sits above both fades in the
                // bottom-end corner.
                CircularButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp).size(35.dp),
                    {
                        Icon(
                            painter = painterResource(R.drawable.ic_save),
                            contentDescription = null,
                        )
                    },
                    { changeLyricsTextSize(onClick) },
                )
            }
            // Footer, shown only when metadata is available.
            if (metadata != null) {
                Spacer(modifier = Modifier.height(8.dp))
                // Duration, position and buffered time all come straight from progressUiState. The
                // two labels are formatted by TimeBar and drawn here as 12sp white text.
                TimeBar(
                    durationMs = progressUiState.durationMs,
                    positionMs = progressUiState.positionMs,
                    bufferedMs = progressUiState.bufferedMs,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp),
                    contentPadding = PaddingValues(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
                    showTimeLabel = true,
                    positionLabel = { Text(text = it, color = Color.White, fontSize = 12.sp) },
                    durationLabel = { Text(text = it, color = Color.White, fontSize = 12.sp) },
                )
                Spacer(modifier = Modifier.size(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                ) {
                    // A 70dp rounded square. ContentScale.Crop fills it fully, whatever the
                    // thumbnail's aspect ratio.
                    Surface(modifier = Modifier.size(70.dp), shape = RoundedCornerShape(12f)) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(metadata.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Blank or missing titles are skipped entirely rather than leaving an
                        // empty text line.
                        if (!metadata.title.isNullOrBlank()) {
                            Text(
                                text = metadata.title,
                                color = Color.White,
                                fontSize = 16.sp,
                            )
                        }
                        // The subtitle is shown at half alpha so it reads as secondary to the
                        // title.
                        if (!metadata.subtitle.isNullOrBlank()) {
                            Text(
                                text = metadata.subtitle,
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
            }
            // The down-arrow icon is drawn with no click handler here, so it acts only as a visual
            // cue.
            Icon(
                painter = painterResource(R.drawable.ic_player_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(width = 22.dp, height = 24.dp),
                tint = Color.White.copy(alpha = 0.5f),
            )
            // Fixed 60dp of space below the arrow at the bottom of the column.
            Spacer(modifier = Modifier.size(60.dp))
        }
    }
}

/**
 * Wraps the text-size action so the button's click lambda stays short. Each press sends one
 * ChangeLyricsTextSize event, and lyricsUiState.fontSize is expected to change in response.
 */
private fun changeLyricsTextSize(onClick: (Click) -> Unit) {
    onClick(AudioPlayerClick.ChangeLyricsTextSize)
}

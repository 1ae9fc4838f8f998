/*
 * Draws a half-transparent control layer over video playback. It has a top row with an optional
 * title, caller-supplied content, and like and more buttons. A centred column holds the transport
 * controls and a cast status line, and a bottom row holds position text, a seekable time bar,
 * duration text and a rotate button. All displayed values come from one VideoControllerUiState,
 * and user actions go out through the callback parameters, so the overlay keeps no state of its
 * own apart from the remembered time strings. The three groups are placed by alignment inside one
 * inset Box rather than stacked, so on very short heights they can overlap.
 */
package hk.norrezo.feature.videoplayer.component.controller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.feature.videoplayer.R

/**
 * Every callback defaults to an empty lambda, so a caller can pass only the handlers it needs. The
 * content slot runs in RowScope, so it can use weight or other row modifiers next to the top
 * buttons.
 */
@Composable
fun VideoOverlay(
    uiState: VideoControllerUiState,
    showTitle: Boolean = false,
    onPlayPause: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (positionMs: Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {}
) {
    // The dimming layer sits outside the inset box, so the 50% black also covers the area behind
    // the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        // Compose inset modifiers consume what an earlier one applied, so chaining status-bar and
        // system-bar padding does not add the status bar height twice.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .systemBarsPadding()
                .padding(start = 16.dp, end = 16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Either branch takes all the spare width with weight(1f), which pushes the
                // content slot and the buttons to the end of the row.
                if (showTitle) {
                    // Title and subtitle are joined with " - " and cut to two lines with an
                    // ellipsis.
                    Text(
                        text = "${uiState.title} - ${uiState.subtitle}",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                } else {
                    Spacer(Modifier.weight(1f))
                }

                content()

                // isFavourite selects the filled, theme-tinted icon instead of the outline one.
                LikeButton(
                    modifier = Modifier.size(40.dp),
                    enable = uiState.isFavourite,
                    onClick = onLike
                )
                MoreButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onMore
                )
            }

            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlayerControl(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 40.dp, end = 40.dp),
                    playing = uiState.playing,
                    enablePrevious = uiState.enablePrevious,
                    enableNext = uiState.enableNext,
                    onPlayPause = onPlayPause,
                    onPrevious = onPrevious,
                    onNext = onNext
                )
                // A device name appears only while connecting or connected. A null name shows as
                // "n/a", and any other cast state adds no line under the controls.
                when (val castState = uiState.castState) {
                    is ChromeCastState.Connected ->
                        Text(
                            stringResource(
                                R.string.cast_casting_to_device,
                                castState.name ?: "n/a"
                            )
                        )
                    is ChromeCastState.Connecting ->
                        Text(
                            stringResource(
                                R.string.cast_connecting_to_device,
                                castState.name ?: "n/a"
                            )
                        )
                    else -> Unit
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The key is the whole progressBarUiState, so the text is rebuilt whenever a new
                // progress object arrives. A blank result from timeString, for example before a
                // position is known, falls back to "--:--".
                val positionText by remember(uiState.progressBarUiState) {
                    derivedStateOf {
                        timeString(uiState.progressBarUiState.positionMs).takeIf { it.isNotBlank() } ?: "--:--"
                    }
                }
                Text(
                    text = positionText,
                    modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
                // The bar is weighted to fill the space between the two time texts. Scrub start
                // and end are ignored, and only the final seek position is passed on to onSeek.
                TimeBar(
                    modifier = Modifier
                        .weight(1f)
                        .height(28.dp),
                    durationMs = uiState.progressBarUiState.durationMs,
                    positionMs = uiState.progressBarUiState.positionMs,
                    bufferedMs = uiState.progressBarUiState.bufferedMs,
                    padding = PaddingValues(12.dp),
                    isDraggable = true,
                    onSeek = { onSeek(it) },
                    onScrubStart = {},
                    onScrubEnd = {},
                )
                // Formatted the same way as the position text, so an unknown duration also shows
                // "--:--".
                val durationText by remember(uiState.progressBarUiState) {
                    derivedStateOf {
                        timeString(uiState.progressBarUiState.durationMs).takeIf { it.isNotBlank() } ?: "--:--"
                    }
                }
                Text(
                    text = durationText,
                    modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
                // Last in the bottom row, so it sits at the far end after the duration text.
                RotateButton(
                    modifier = Modifier,
                    onClick = onRotate
                )
            }
        }


    }
}

/**
 * Public, unlike the other buttons here, so it can be used outside this file. The liked icon uses
 * the primary color. The unliked icon uses Color.Unspecified, so the drawable keeps its own
 * colors. Neither icon has a content description.
 */
@Composable
fun LikeButton(
    modifier: Modifier,
    enable: Boolean,
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        if (enable) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_player_like),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        } else {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_player_unlike),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Passes the click and the caller's modifier straight through to CustomIconButton.
 */
@Composable
private fun MoreButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {

    }
}

/**
 * Passes the click and the caller's modifier straight through to CustomIconButton, like
 * MoreButton.
 */
@Composable
private fun RotateButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {

    }
}

/**
 * Renders in a 640 by 360 dp landscape frame inside MoovTheme.
 */
@Preview(heightDp = 360, widthDp = 640, name = "Light")
@Composable
fun VideoOverlayPreview() {
    MoovTheme {

    }}

/*
 * Draws a half-transparent black overlay over the video with three independently aligned regions:
 * a top row with the title and actions, centered transport controls with a cast status line, and a
 * bottom row with the position, seek bar, duration and rotate button. Everything shown comes from
 * a single VideoControllerUiState. Every tap or seek is forwarded through a callback, so the
 * overlay holds no playback state of its own. The small button composables each wrap
 * CustomIconButton with one fixed icon, and the preview renders the overlay with sample state.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.MoreVert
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

import com.ralvolin.moov.R
import com.ralvolin.moov.audio.cast.ChromeCastState

import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.core.ui.player.TimeBar

/**
 * The three containers are siblings inside the padded inner Box and are placed only by align
 * (TopCenter, Center, BottomCenter), so they share the same area and can overlap on short screens
 * instead of pushing each other aside. All callbacks default to no-ops, so callers pass only the
 * actions they support.
 */
@Composable
fun VideoOverlay(
    uiState: VideoControllerUiState,
    showTitle: Boolean = false,
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
) {
    // custom container
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        // inner container
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .systemBarsPadding()
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // top container
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // title for full screen
                if (showTitle) {
                    // Joins title and subtitle with " - ". The weight takes all width left after
                    // the buttons. Because softWrap is false, a title without explicit newlines
                    // stays on one ellipsized line even though maxLines allows two.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${uiState.title} - ${uiState.subtitle}",
                        color = Color.White,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                    )
                } else {
                    // Takes the same weight as the hidden title, so the custom content and action
                    // buttons still sit at the right end of the row.
                    Spacer(Modifier.weight(1f))
                }
                // Runs in the Row's RowScope, so caller-supplied items can use weight or align and
                // are placed between the title and the like button.
                content()
                // action button for video
                LikeButton(
                    modifier = Modifier.size(40.dp),
                    isFavourite = uiState.isFavourite,
                    onClick = onLike
                )
                // Unlike the like button's fixed 40dp size, this one sizes to its icon.
                MoreButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onMore
                )
            }
            // middle container
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // Previous and next are enabled from the state flags, and play/pause shows the
                // playing state. The 40dp side padding widens the centered column around the
                // controls.
                PlayerControl(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 40.dp, end = 40.dp),
                    isPlaying = uiState.playing,
                    hasPrevious = uiState.enablePrevious,
                    hasNext = uiState.enableNext,
                    onPrevious = onPrevious,
                    onPlayPause = onPlayPause,
                    onNext = onNext
                )
                // Only the Connecting and Connected cast states add a status line under the
                // controls; any other state adds nothing. A null device name is shown as "n/a".
                when (uiState.castState) {
                    is ChromeCastState.Connecting -> {
                        // For example, Connecting with name "my tv" formats
                        // cast_connecting_to_device with "my tv".
                        Text(
                            stringResource(
                                R.string.cast_connecting_to_device,
                                uiState.castState.name ?: "n/a"
                            )
                        )
                    }

                    is ChromeCastState.Connected -> {
                        Text(
                            stringResource(
                                R.string.cast_casting_to_device,
                                uiState.castState.name ?: "n/a"
                            )
                        )
                    }

                    else -> {}
                }
            }
            // bottom container
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // time and progress bar
                val positionText by remember(uiState.progressBarUiState) {
                    // Recomputed only when a new progressBarUiState is passed, since it is the
                    // remember key. If timeString yields a blank string, "--:--" is shown instead.
                    derivedStateOf {
                        uiState.progressBarUiState.positionMs.timeString().takeIf { it.isNotBlank() } ?: "--:--"
                    }
                }
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = positionText,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
                // The bar gets duration, position and buffered values from the same state object.
                // The track lambda ignores its three arguments and always draws one flat 4dp
                // half-white line, so played and buffered ranges are not drawn differently. The
                // scrubber is a 12dp white circle. Seek positions pass to onSeek unchanged.
                TimeBar(
                    modifier = Modifier
                        .weight(1f)
                        .height(28.dp),
                    durationMs = uiState.progressBarUiState.durationMs,
                    positionMs = uiState.progressBarUiState.positionMs,
                    bufferedMs = uiState.progressBarUiState.bufferedMs,
                    contentPadding = PaddingValues(12.dp),
                    onSeek = { onSeek(it) },
                    track = { _, _, _ ->
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .background(Color.White.copy(alpha = 0.5f))
                        )
                    },
                    scrubber = { _, _ ->
                        Box(
                            Modifier
                                .size(12.dp)
                                .background(Color.White, CircleShape)
                        )
                    },
                )
                // Follows the same rule as the position text but reads durationMs; the preview's
                // 120000 ms goes through timeString, with "--:--" used when the result is blank.
                val durationText by remember(uiState.progressBarUiState) {
                    derivedStateOf {
                        uiState.progressBarUiState.durationMs.timeString().takeIf { it.isNotBlank() } ?: "--:--"
                    }
                }
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = durationText,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
                // rotate button
                RotateButton(
                    modifier = Modifier,
                    onClick = onRotate
                )
            }
        }
    }
}

/**
 * Switches both the drawable and the tint on isFavourite. The liked icon is tinted with the
 * theme's primary color, while Color.Unspecified leaves the unliked drawable's own colors
 * untouched. The caller's modifier sets the touch size, which the overlay fixes at 40dp.
 */
@Composable
fun LikeButton(modifier: Modifier, isFavourite: Boolean, onClick: () -> Unit) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            if (isFavourite) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_player_like),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
            } else {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_player_unlike),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    )
}

/**
 * Shows a white vertical-dots icon and only reports taps to onClick; what the menu offers is left
 * to the caller.
 */
@Composable
private fun MoreButton(modifier: Modifier, onClick: () -> Unit) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
                tint = Color.White
            )
        }
    )
}

/**
 * Shows a white fullscreen icon. Tapping only invokes onClick, and any rotation or mode change is
 * handled by the caller through onRotate.
 */
@Composable
private fun RotateButton(modifier: Modifier, onClick: () -> Unit) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Icon(
                imageVector = Icons.Default.Fullscreen,
                contentDescription = null,
                tint = Color.White
            )
        }
    )
}

/**
 * The 640x360 frame gives a landscape video area. showTitle makes the top row read "mv title - mv
 * subtitle", and Connected("my tv") makes the casting line appear under the controls.
 */
@Composable
@Preview(name = "Light", showBackground = false, widthDp = 640, heightDp = 360)
fun VideoOverlayPreview() {
    MoovTheme {
        // Position 60000 against duration 120000 puts the scrubber at the bar's midpoint, with the
        // buffered value a little ahead of it.
        VideoOverlay(
            uiState = VideoControllerUiState(
                title = "mv title",
                subtitle = "mv subtitle",
                playing = true,
                enablePrevious = true,
                enableNext = true,
                isFavourite = true,
                progressBarUiState = ProgressBarUiState(
                    positionMs = 60000,
                    durationMs = 120000,
                    bufferedMs = 70000,
                ),
                castState = ChromeCastState.Connected("my tv"),
            ),
            showTitle = true
        )
    }
}

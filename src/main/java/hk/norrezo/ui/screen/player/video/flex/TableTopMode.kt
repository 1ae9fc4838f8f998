/*
 * Builds a player screen whose height is split evenly between a black video area on top and a
 * panel below with the title bar, the video list and playback controls. Everything shown comes
 * from the passed VideoPlayerUiState, and the composable keeps no state of its own. User actions
 * go straight out through the callback parameters, which default to no-ops. The previous, next,
 * play/pause and seek callbacks are wired to both the video overlay and the bottom control, so
 * either one triggers the same handler.
 */
package hk.norrezo.ui.screen.player.video.flex

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState
import hk.norrezo.ui.screen.player.video.component.VideoList
import hk.norrezo.ui.screen.player.video.component.VideoSurface
import hk.norrezo.ui.screen.player.video.component.controller.BottomControl
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlay

/**
 * Renders the screen in light and dark themes using a default-constructed state and the no-op
 * default callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    TableTopMode(uiState = VideoPlayerUiState())
}

/**
 * TableTopMode
 *   The screen is divided in two half. One is playing video, the other is video list
 */
@Composable
fun TableTopMode(
    uiState: VideoPlayerUiState,
    onBack: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onSeek: (milli: Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Both children below use weight 1f, so they share the column's height equally, for example
    // 400 and 400 out of 800.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top half: video surface with overlay
        Box(
            modifier = Modifier
                .background(color = Color.Black)
                .weight(weight = 1f),
            contentAlignment = Alignment.Center,
        ) {
            // The 1.78 ratio is close to 16:9. Passing true tries to match the height constraint
            // first, so the frame fits inside its half. For example, a 400-tall half asks for
            // about 712 wide. The black Box background shows in any space the frame leaves around
            // it, and the frame stays centered.
            VideoSurface(
                modifier = Modifier
                    .aspectRatio(ratio = 1.78f, true)
                    .fillMaxWidth(),
                overlay = {
                    VideoOverlay(
                        uiState = uiState.videoViewUiState,
                        onPrevious = onPrevious,
                        onNext = onNext,
                        onPlayPause = onPlayPause,
                        onSeek = onSeek,
                        onLike = onLike,
                        onMore = onMore,
                        onRotate = onRotate,
                    )
                },
            )
        }
        // Bottom half: video list with bottom control
        Box(
            modifier = Modifier.weight(weight = 1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Gives the lower panel the theme background so it contrasts with the fixed black
            // behind the video.
            Column(
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CenterAlignedTopAppBar(
                    title = {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title stays on one line and is cut with an ellipsis, so long
                            // names cannot push the app bar taller.
                            Text(
                                text = uiState.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 17.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // A subtitle that is empty or only whitespace is skipped, leaving the
                            // title alone in the centered column.
                            if (!uiState.subtitle.isBlank())
                                Text(
                                    text = uiState.subtitle,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                        }
                    },
                    navigationIcon = {
                        ToolbarBackButton(
                            color = MaterialTheme.colorScheme.onSurface,
                            onClick = onBack
                        )
                    },
                )

                // Taps on list items are passed to onClick as Click values, without any handling
                // here.
                VideoList(
                    list = uiState.list,
                    onClick = onClick
                )
            }

            // This is declared after the Column in the same Box, so it is drawn on top of the
            // panel. It reads the same videoViewUiState as the overlay. It gets only the playback
            // callbacks, not like, more or rotate.
            BottomControl(
                uiState = uiState.videoViewUiState,
                onPrevious = onPrevious,
                onNext = onNext,
                onPlayPause = onPlayPause,
                onSeek = onSeek,
            )
        }
    }
}

/*
 * Lays out a video player screen as a vertical stack: a black upper half holding the video surface
 * with its overlay controls, a lower half holding a title bar and the video list, and a control
 * strip along the bottom. All state comes in through one ui state object, and every user action
 * leaves through a callback that defaults to a no-op. The previous, play or pause, next and seek
 * callbacks are passed both to the overlay and to the bottom strip, so either one triggers the
 * same handler.
 */
package hk.norrezo.feature.videoplayer.flex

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
import androidx.compose.runtime.remember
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
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.component.VideoList
import hk.norrezo.feature.videoplayer.component.VideoSurface
import hk.norrezo.feature.videoplayer.component.controller.BottomControl
import hk.norrezo.feature.videoplayer.component.controller.VideoOverlay

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // remember keeps the same preview state instance across recompositions; the callbacks are
        // left at their no-op defaults.
        val state = remember { Video.preview }
        TableTopMode(uiState = state)
    }
}

@Composable
internal fun TableTopMode(
    uiState: VideoPlayerUiState,
    onBack: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeekTo: (position: Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},

    onItemClick: (Click) -> Unit = {},
) {
    // Both halves use weight(1f), while the bottom control has no weight. A Column measures
    // unweighted children first, so the control keeps its natural height and the two halves split
    // whatever height remains equally.
    Column(
        modifier = Modifier
    ) {
        // Upper half: the video surface on a black background
        Box(
            modifier = Modifier
                .background(Color.Black)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // With matchHeightConstraintsFirst the ratio is fitted to the available height first,
            // so a 300dp tall half gives a surface about 534dp wide when that width fits.
            // Otherwise the width is used first, and the Box centres the surface with black bars
            // around it.
            VideoSurface(
                modifier = Modifier
                    .aspectRatio(1.78f, matchHeightConstraintsFirst = true)
                    .fillMaxWidth()
            ) {
                // isFullscreen is fixed to false here because this layout always shares the screen
                // with the list.
                VideoOverlay(
                    uiState = uiState.videoViewUiState,
                    isFullscreen = false,
                    onPrevious = onPrevious,
                    onPlayOrPause = onPlayOrPause,
                    onNext = onNext,
                    onSeekTo = onSeekTo,
                    onLike = onLike,
                    onMore = onMore,
                    onRotate = onRotate,
                )
            }
        }
        // Lower half: title bar and the video list
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background)
            ) {
                CenterAlignedTopAppBar(
                    title = {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            // The title is held to one unwrapped, ellipsised line, so long titles
                            // cannot push the bar taller.
                            Text(
                                text = uiState.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 17.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
                            )

                            // Blank or whitespace-only subtitles are skipped entirely, so the
                            // title stays alone in the bar instead of sitting above an empty
                            // second line.
                            if (uiState.subtitle.isNotBlank()) {
                                Text(
                                    text = uiState.subtitle,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            }
                        }

                    },
                    navigationIcon = { ToolbarBackButton(onBack = onBack, color = MaterialTheme.colorScheme.onSurface) },
                )
                // List item clicks are forwarded unchanged as Click values to onItemClick.
                VideoList(uiState.list, onItemClick)
            }
        }
        // Seek and transport actions from this strip reach the same callbacks as the overlay
        // above.
        BottomControl(uiState.videoViewUiState, onPrevious, onPlayOrPause, onNext, onSeekTo)
    }
}

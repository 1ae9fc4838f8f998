/*
 * Lays out the portrait video player screen: a top bar with the title, an optional subtitle and a
 * back button, then a black video area at a fixed ratio with its control overlay, then the list.
 * All data comes from one VideoPlayerUiState, and each callback is passed straight through to the
 * child that raises it, so the screen keeps no state of its own. Every callback defaults to a
 * no-op, so a caller wires only the ones it needs.
 */
package hk.norrezo.feature.videoplayer.flex

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.component.VideoList
import hk.norrezo.feature.videoplayer.component.VideoSurface
import hk.norrezo.feature.videoplayer.component.controller.VideoOverlay

/**
 * The video callbacks go only to VideoOverlay and onClick goes only to VideoList, so a new control
 * means adding a parameter here and threading it through to that child.
 */
@Composable
fun NormalMode(
    uiState: VideoPlayerUiState,

    // Video
    onBack: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeekTo: (Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},

    // List
    onClick: (Click) -> Unit = {},
) {
    // systemBarsPadding comes before fillMaxSize and background, so the background is drawn inside
    // the system bar insets rather than behind them.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Column {
                        // The title is held to one ellipsized line, so the bar keeps a single
                        // title line whatever its length.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = uiState.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The subtitle row is left out when the subtitle is empty or whitespace
                        // only, and the title then sits alone. When shown, it uses half the
                        // onSurface alpha so it reads as secondary.
                        if (uiState.subtitle.isNotBlank()) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = uiState.subtitle,
                                color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        tint = MaterialTheme.colorScheme.onSurface,
                        onBack = onBack
                    )
                },
                actions = {}
            )
        }
    ) {
        // The Scaffold's content padding is applied here; without it the content would start
        // underneath the top bar.
        Column(
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Width divided by height is 1.78, so a 360dp-wide screen gives a box about 202dp
            // tall. With the second argument true, the height constraints are tried first when
            // matching the ratio, and the black background shows wherever the surface leaves the
            // box uncovered.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f, true)
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart,
            ) {
                // The surface repeats the box's ratio so both fill the same area; the lambda
                // passed as its second argument supplies the overlay.
                VideoSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78f, true),
                    {
                        // The overlay reads the nested videoViewUiState rather than the whole
                        // screen state.
                        VideoOverlay(
                            uiState = uiState.videoViewUiState,
                            onPrevious = onPrevious,
                            onPlayOrPause = onPlayOrPause,
                            onNext = onNext,
                            onSeekTo = onSeekTo,
                            onLike = onLike,
                            onMore = onMore,
                            onRotate = onRotate,
                        )
                    }
                )
            }

            // List
            Spacer(modifier = Modifier.size(16.dp))
            // The list gets only uiState.list and the single onClick handler, and the 16dp spacer
            // above keeps it apart from the video.
            VideoList(uiState.list, onClick)
        }
    }
}

/**
 * The two annotations render the preview twice, once in the default mode and once with night mode
 * on.
 */
@Preview("Light")
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {

    }
}

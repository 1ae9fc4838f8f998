/*
 * Lays out a video player screen from one VideoPlayerUiState: a centred top bar with the title and
 * an optional subtitle, a black box of about 16:9 holding the video surface and its control
 * overlay, and the video list below it. The composable holds no state of its own. Each user action
 * is handed straight to a callback parameter. Every callback defaults to a no-op, so callers and
 * the preview can leave out the ones they don't need. The overlay reads uiState.videoViewUiState,
 * while the top bar and the list read title, subtitle and list.
 */
package hk.norrezo.ui.screen.player.video.flex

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
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState
import hk.norrezo.ui.screen.player.video.component.VideoList
import hk.norrezo.ui.screen.player.video.component.VideoSurface
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlay

/**
 * Video player layout: top bar, video surface and the video list below it.
 */
@Composable
fun NormalMode(
    uiState: VideoPlayerUiState,
    onBack: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // systemBarsPadding comes before fillMaxSize and background, so the size and the background
    // colour apply only to the area inside the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // maxLines = 1 with an ellipsis keeps a long title from growing the bar's
                        // height. fillMaxWidth plus TextAlign.Center centres the text even though
                        // the Column aligns its children to Start.
                        Text(
                            text = uiState.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // isNotBlank skips a subtitle that is empty or only whitespace, so the bar
                        // shows just the title line instead of an empty second row.
                        if (uiState.subtitle.isNotBlank()) {
                            // The subtitle uses the same onSurface colour at half alpha, which
                            // dims it next to the title.
                            Text(
                                text = uiState.subtitle,
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {},
            )
        },
    ) { paddingValue ->
        Column(
            modifier = Modifier.padding(paddingValue),
            verticalArrangement = Arrangement.Top,
        ) {
            // Roughly 16:9 video area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f, matchHeightConstraintsFirst = true)
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart,
            ) {
                // The surface repeats its Box's 1.78 ratio. With matchHeightConstraintsFirst the
                // height constraint is tried first, and width decides when that fails. For
                // example, 360dp of width gives a height of about 202dp (360 / 1.78). The overlay
                // gets the player callbacks unchanged.
                VideoSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78f, matchHeightConstraintsFirst = true),
                    overlay = {
                        VideoOverlay(
                            uiState = uiState.videoViewUiState,
                            onPrevious = onPrevious,
                            onPlayPause = onPlayPause,
                            onNext = onNext,
                            onSeek = onSeek,
                            onLike = onLike,
                            onMore = onMore,
                            onRotate = onRotate,
                        )
                    },
                )
            }

            // This fixed 16dp gap separates the black video area from the list.
            Spacer(modifier = Modifier.size(16.dp))

            // A click on a list item reaches the caller as a Click value through onClick.
            VideoList(
                list = uiState.list,
                onClick = onClick,
            )
        }
    }
}

/**
 * Two preview entries render the same layout, once in the default light mode and once in night
 * mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme wraps the preview so the MaterialTheme colours read by the layout come from the
    // app theme.
    MoovTheme {
        // The preview uses a default-constructed VideoPlayerUiState and relies on the no-op
        // callback defaults.
        NormalMode(uiState = VideoPlayerUiState())
    }
}

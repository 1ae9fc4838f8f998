/*
 * Renders the video quality setting as a toolbar over a scrolling list of three choices, low,
 * middle and high, mapped to SD, HD and FHD. It holds no state of its own: each row's selection
 * comes from comparing it to uiState.quality, and a tap only calls onQualitySelected. The
 * highlight therefore moves only after the caller supplies a new state.
 */
package hk.norrezo.ui.screen.setting.video

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Options

/**
 * Shows the screen in light and dark themes with a default VideoUiState, relying on the no-op
 * default callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        VideoScreen(
            uiState = VideoUiState(),
        )
    }
}

@Composable
fun VideoScreen(
    uiState: VideoUiState,
    onBack: () -> Unit = {},
    onQualitySelected: (VideoQuality) -> Unit = {},
) {
    // The background is drawn inside the system-bar padding, and the Scaffold's inner padding
    // keeps the list below the toolbar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.setting_video_quality),
                onNavigation = onBack,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // The top spacer shares an item with the first option so they scroll as one. If
            // uiState.quality is none of SD, HD or FHD, no row shows as selected.
            item {
                Spacer(modifier = Modifier.height(16.dp))
                Options(
                    text1 = stringResource(id = R.string.setting_video_quality_low),
                    selected = uiState.quality == VideoQuality.SD,
                    onClick = { onQualitySelected(VideoQuality.SD) },
                )
            }
            item {
                Options(
                    text1 = stringResource(id = R.string.setting_video_quality_middle),
                    selected = uiState.quality == VideoQuality.HD,
                    onClick = { onQualitySelected(VideoQuality.HD) },
                )
            }
            item {
                Options(
                    text1 = stringResource(id = R.string.setting_video_quality_high),
                    selected = uiState.quality == VideoQuality.FHD,
                    onClick = { onQualitySelected(VideoQuality.FHD) },
                )
            }
            // The trailing spacer adds bottom space after the last option, on top of the list's
            // content padding.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/*
 * Renders the video quality settings page: a toolbar with back navigation above a scrolling list
 * of three quality options and a trailing ListSmall item. The screen holds no state of its own. It
 * marks the option equal to uiState.quality as selected and reports taps through onSelect, so the
 * caller must supply a new uiState for the highlight to move.
 */
package hk.norrezo.feature.setting.video

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Options
import spacing.VerticalSpacer

/**
 * Both callbacks default to no-ops, so the screen can render without wiring. If quality is null,
 * no option shows as selected.
 */
@Composable
fun VideoScreen(
    uiState: VideoUiState,
    onNavigation: () -> Unit = {},
    onSelect: (VideoQuality) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()  // 安全區域 padding
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),  // 主題背景色
        topBar = {
            Toolbar(stringResource(R.string.setting_video_quality), onNavigation)
        },
        content = { paddingValues ->  // paddingValues 包含 Toolbar 的高度
            LazyColumn(
                modifier = Modifier.padding(paddingValues),  // 應用 Scaffold 的 padding
                contentPadding = LazyColumnExt.paddingValues()  // LazyColumn 內容的額外 padding
            ) {
                // The spacer shares the first item with the SD option, so it scrolls with that row
                // and appears only above the top of the list.
                item {
                    VerticalSpacer(16, Modifier)
                    // Each option compares against one fixed enum value. For example, with quality
                    // HD only the middle row is selected, and tapping SD calls onSelect(SD)
                    // without moving the highlight until uiState changes.
                    Options(
                        title = stringResource(R.string.setting_video_quality_low),
                        isSelected = uiState.quality == VideoQuality.SD,
                        onClick = { onSelect(VideoQuality.SD) }
                    )
                }
                item {
                    Options(
                        title = stringResource(R.string.setting_video_quality_middle),
                        isSelected = uiState.quality == VideoQuality.HD,
                        onClick = { onSelect(VideoQuality.HD) }
                    )
                }
                item {
                    Options(
                        title = stringResource(R.string.setting_video_quality_high),
                        isSelected = uiState.quality == VideoQuality.FHD,
                        onClick = { onSelect(VideoQuality.FHD) }
                    )
                }
                item {
                    ListSmall()
                }
            }
        }
    )
}

/**
 * Renders the screen in light and dark themes with HD preselected and the default no-op callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    val uiState = VideoUiState(
        quality = VideoQuality.HD
    )
    MoovTheme {
        VideoScreen(
            uiState = uiState,
        )
    }
}

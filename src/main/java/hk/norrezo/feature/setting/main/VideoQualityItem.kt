/*
 * Draws the video quality settings row, mapping uiState.videoQuality to a status text and running
 * onVideoQuality on tap. A divider and a 20 dp spacer follow the row, so this item ends its
 * section of the list.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.feature.setting.SettingResources
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.main.component.IconStatusListItem1

class VideoQualityItem(
    private val uiState: MainUiState,
    private val onVideoQuality: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = painterResource(id = SettingResources.drawable.ic_video)
        val label = stringResource(SettingResources.string.setting_video_quality)
        // The three listed qualities map in order: SD to the low string, HD to the middle one and
        // FHD to the high one. Any other value gives an empty status.
        val status = when (uiState.videoQuality) {
            VideoQuality.SD -> stringResource(SettingResources.string.setting_video_quality_low)
            VideoQuality.HD -> stringResource(SettingResources.string.setting_video_quality_middle)
            VideoQuality.FHD -> stringResource(SettingResources.string.setting_video_quality_high)
            else -> ""
        }

        IconStatusListItem1(
            icon = icon,
            label = label,
            status = status,
            onClick = onVideoQuality
        )

        Divider()

        // Gap after the last item of this section
        Spacer(modifier = Modifier.height(20.dp))
    }
}

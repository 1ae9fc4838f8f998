/*
 * Holds the selected quality; the null default highlights no option.
 */
package hk.norrezo.feature.setting.video

import hk.norrezo.core.constant.VideoQuality

data class VideoUiState(
    val quality: VideoQuality? = null
)

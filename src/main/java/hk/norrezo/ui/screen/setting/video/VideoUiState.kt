/*
 * Holds the selected video quality, null until one is known.
 */
package hk.norrezo.ui.screen.setting.video

import hk.norrezo.core.constant.VideoQuality

data class VideoUiState(
    val quality: VideoQuality? = null,
)

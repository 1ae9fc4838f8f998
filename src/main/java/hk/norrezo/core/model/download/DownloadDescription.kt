/*
 * Download state for one id, defaulting to zero progress and unknown quality.
 */
package hk.norrezo.core.model.download

import hk.norrezo.core.constant.AudioQuality

data class DownloadDescription(
    val id: String,
    val status: Int = 0,
    val progress: Float = 0f,
    val quality: Int = AudioQuality.Unknown.value
)

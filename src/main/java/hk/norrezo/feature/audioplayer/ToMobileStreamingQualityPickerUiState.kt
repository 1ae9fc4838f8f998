/*
 * Builds the mobile quality picker state, converting the stored index with AudioQuality.fromInt
 * and passing the 24-bit and upsell flags through.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

internal fun toMobileStreamingQualityPickerUiState(
    qualityIndex: Int,
    allow24Bit: Boolean,
    showUpsell: Boolean,
): AudioQualityPickerUiState = AudioQualityPickerUiState(
    quality = AudioQuality.fromInt(qualityIndex),
    allow24BitPlayback = allow24Bit,
    showUpsell24bitOption = showUpsell,
)

/*
 * Converts the stored mobile streaming quality integer with AudioQuality.fromInt and wraps it with
 * the two quota flags into the picker's state.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

internal class MobileStreamingQualityPickerLambda {
    suspend operator fun invoke(
        mobileStreamingQuality: Int,
        showStandardQuota: Boolean,
        showHighQuota: Boolean,
    ): AudioQualityPickerUiState = AudioQualityPickerUiState(
        quality = AudioQuality.fromInt(mobileStreamingQuality),
        showStandardQuota = showStandardQuota,
        showHighQuota = showHighQuota
    )
}

/*
 * Builds the audio quality picker state from a stored Wi-Fi streaming quality code and two flags.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

private fun wifiStreamingQualityPickerUiStateLambda(
    wifiStreamingQuality: Int,
    downloadEnabled: Boolean,
    hasPlus: Boolean,
): AudioQualityPickerUiState {
    // Whether the quality can be changed follows downloadEnabled.
    return AudioQualityPickerUiState(
        selectedQuality = AudioQuality.fromInt(wifiStreamingQuality),
        wifiQualityChangeable = downloadEnabled,
        hasPlus = hasPlus,
    )
}

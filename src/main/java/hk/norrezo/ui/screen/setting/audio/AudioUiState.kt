/*
 * Holds separate streaming-quality picker states for Wi-Fi and mobile networks, each starting from
 * a default picker state.
 */
package hk.norrezo.ui.screen.setting.audio

import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

data class AudioUiState(
    val wifiStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
    val mobileStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
)

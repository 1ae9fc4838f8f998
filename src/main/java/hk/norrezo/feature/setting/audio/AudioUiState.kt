/*
 * Audio settings state with separate quality pickers for Wi-Fi and mobile streaming, each starting
 * from the picker's default state.
 */
package hk.norrezo.feature.setting.audio

import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

data class AudioUiState(
    // 無線網絡串流質素
    val wifiStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
    // 流動網絡串流質素
    val mobileStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
)

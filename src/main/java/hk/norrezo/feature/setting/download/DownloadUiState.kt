/*
 * Download settings screen state: the Wi-Fi-only flag plus the audio quality picker's state.
 */
package hk.norrezo.feature.setting.download

import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

data class DownloadUiState(
    val wifiDownloadOnly: Boolean = false,
    val audioQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
)

/*
 * Immutable state for the download screen: the Wi-Fi-only switch and the picker's state.
 */
package hk.norrezo.ui.screen.setting.download

import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

internal data class DownloadUiState(
    val wifiDownloadOnly: Boolean = false,
    val audioQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
)

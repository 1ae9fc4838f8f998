/*
 * Maps a stored quality number and two flags into picker UI state, as a suspend function object
 * usable wherever a matching three-argument lambda is expected.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState

internal class WifiStreamingQualityPickerUiState1 : suspend (Int, Boolean, Boolean) -> AudioQualityPickerUiState {
    override suspend fun invoke(quality: Int, isEnabled: Boolean, isAvailable: Boolean): AudioQualityPickerUiState {
        // Only the integer is converted, via AudioQuality.fromInt; both booleans pass through in
        // order.
        return AudioQualityPickerUiState(AudioQuality.fromInt(quality), isEnabled, isAvailable)
    }
}

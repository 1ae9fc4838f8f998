/*
 * Chooses the quality bar state from PlayerParams: the download flag picks the Download or Stream
 * family, and the audio quality picks the variant within it.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import kotlinx.coroutines.flow.FlowCollector

class QualityBarMapCollector(
    private val collector: FlowCollector<QualityBarUiState>,
) : FlowCollector<PlayerParams> {
    override suspend fun emit(value: PlayerParams) {
        val quality = value.quality
        // Both branches map quality the same way and only the family differs, e.g. HD gives
        // Download320Kbps when downloaded and Stream320Kbps otherwise.
        val uiState = if (value.download) {
            when (quality) {
                AudioQuality.SD -> QualityBarUiState.Download128Kbps
                AudioQuality.HD -> QualityBarUiState.Download320Kbps
                // LL and LA share the 16-bit label.
                AudioQuality.LL, AudioQuality.LA -> QualityBarUiState.Download16Bit
                AudioQuality.HR -> QualityBarUiState.Download24Bit
                // Unknown quality yields None instead of a bitrate or bit-depth label.
                AudioQuality.Unknown -> QualityBarUiState.None
            }
        } else {
            when (quality) {
                AudioQuality.SD -> QualityBarUiState.Stream128Kbps
                AudioQuality.HD -> QualityBarUiState.Stream320Kbps
                AudioQuality.LL, AudioQuality.LA -> QualityBarUiState.Stream16Bit
                AudioQuality.HR -> QualityBarUiState.Stream24Bit
                AudioQuality.Unknown -> QualityBarUiState.None
            }
        }
        collector.emit(uiState)
    }
}

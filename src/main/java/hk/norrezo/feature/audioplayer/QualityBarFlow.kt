/*
 * Each player params value becomes a quality bar state. The download flag picks the download or
 * stream variant, and the quality picks the bitrate or bit depth. Unknown quality gives None in
 * both branches.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 PlayerParams flow 映射为 QualityBarUiState。
 */
class QualityBarFlow(
    private val source: Flow<PlayerParams>,
) : Flow<QualityBarUiState> {
    override suspend fun collect(collector: FlowCollector<QualityBarUiState>) {
        source.collect { params ->
            val state: QualityBarUiState = when {
                // For example, download true with HD gives Download320Kbps, and download false
                // with HD gives Stream320Kbps.
                params.download -> when (params.quality) {
                    AudioQuality.SD -> QualityBarUiState.Download128Kbps
                    AudioQuality.HD -> QualityBarUiState.Download320Kbps
                    AudioQuality.LL -> QualityBarUiState.Download16Bit
                    AudioQuality.HR -> QualityBarUiState.Download24Bit
                    AudioQuality.Unknown -> QualityBarUiState.None
                }
                else -> when (params.quality) {
                    AudioQuality.SD -> QualityBarUiState.Stream128Kbps
                    AudioQuality.HD -> QualityBarUiState.Stream320Kbps
                    AudioQuality.LL -> QualityBarUiState.Stream16Bit
                    AudioQuality.HR -> QualityBarUiState.Stream24Bit
                    AudioQuality.Unknown -> QualityBarUiState.None
                }
            }
            collector.emit(state)
        }
    }
}

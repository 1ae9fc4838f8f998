/*
 * Closed set of quality badge states: one for nothing, plus download and stream variants at four
 * quality levels each.
 */
package hk.norrezo.feature.audioplayer.model

sealed class QualityBarUiState {
    /**
     * The eight other objects pair download or stream with 16-bit, 24-bit, 320 kbps or 128 kbps.
     */
    data object None : QualityBarUiState()
    data object Download16Bit : QualityBarUiState()
    data object Download24Bit : QualityBarUiState()
    data object Download320Kbps : QualityBarUiState()
    data object Download128Kbps : QualityBarUiState()
    data object Stream16Bit : QualityBarUiState()
    data object Stream24Bit : QualityBarUiState()
    data object Stream320Kbps : QualityBarUiState()
    data object Stream128Kbps : QualityBarUiState()
}

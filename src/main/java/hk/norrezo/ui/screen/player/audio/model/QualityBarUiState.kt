/*
 * Lists the audio player's quality bar states: four streaming and four download variants, each
 * keyed by bit depth or bitrate, plus None as the remaining case.
 */
package hk.norrezo.ui.screen.player.audio.model

sealed class QualityBarUiState {
    data object Stream16Bit : QualityBarUiState()
    data object Stream24Bit : QualityBarUiState()
    data object Stream128Kbps : QualityBarUiState()
    data object Stream320Kbps : QualityBarUiState()

    data object Download16Bit : QualityBarUiState()
    data object Download24Bit : QualityBarUiState()
    data object Download128Kbps : QualityBarUiState()
    data object Download320Kbps : QualityBarUiState()

    data object None : QualityBarUiState()
}

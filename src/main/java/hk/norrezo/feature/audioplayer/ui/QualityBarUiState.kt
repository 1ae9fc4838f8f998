/*
 * Immutable input for QualityBar whose defaults mean unknown quality, no download icon and no
 * casting.
 */
package hk.norrezo.feature.audioplayer.ui

import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.core.constant.AudioQuality

data class QualityBarUiState(
    val quality: AudioQuality = AudioQuality.Unknown,
    val download: Boolean = false,
    val castState: ChromeCastState = ChromeCastState.NotConnected,
)

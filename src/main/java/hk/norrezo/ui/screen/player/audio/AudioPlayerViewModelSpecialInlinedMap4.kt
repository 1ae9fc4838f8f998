package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps each emitted value to the quality bar UI state. */
internal inline fun <T> Flow<T>.mapToQualityBarUiState(
    crossinline transform: suspend (T) -> QualityBarUiState,
): Flow<QualityBarUiState> = map { value -> transform(value) }

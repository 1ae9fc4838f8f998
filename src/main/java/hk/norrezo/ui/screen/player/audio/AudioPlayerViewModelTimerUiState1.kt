package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the scheduling flag and the unit count into the timer UI state
 */
internal fun timerUiStateOf(
    isScheduling: Flow<Boolean>,
    unitCount: Flow<Int>,
): Flow<AudioPlayerUiState.TimerUiState> =
    combine(isScheduling, unitCount) { scheduling, count ->
        AudioPlayerUiState.TimerUiState(scheduling, count)
    }

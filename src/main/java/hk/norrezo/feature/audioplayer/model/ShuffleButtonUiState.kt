/*
 * Shuffle button state with exactly two modes: None or All.
 */
package hk.norrezo.feature.audioplayer.model

sealed interface ShuffleButtonUiState {
    object None : ShuffleButtonUiState
    object All : ShuffleButtonUiState
}

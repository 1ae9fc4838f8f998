/*
 * Three singleton loop-button states; because the class is sealed, a when over them needs no else
 * branch.
 */
package hk.norrezo.feature.audioplayer.model

sealed class LoopButtonUiState {
    object None : LoopButtonUiState()

    object All : LoopButtonUiState()

    object One : LoopButtonUiState()
}

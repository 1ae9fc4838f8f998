/*
 * Three loop modes as singleton objects, so a when over LoopButton can cover every case.
 */
package hk.norrezo.ui.screen.player.audio.model.button

sealed interface LoopButton {
    data object One : LoopButton
    data object All : LoopButton
    data object None : LoopButton
}

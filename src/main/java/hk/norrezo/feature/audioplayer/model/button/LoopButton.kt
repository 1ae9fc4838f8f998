/*
 * Three singleton loop states; the interface isn't sealed, so other implementations can exist.
 */
package hk.norrezo.feature.audioplayer.model.button

interface LoopButton {

    data object None: LoopButton

    data object One: LoopButton

    data object All: LoopButton
}

/*
 * Creates a null-filled array with one slot per flow, for holding the latest combined values.
 */
package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.Flow

class AudioPlayerViewModelCombine4ArrayFactory(
    private val flows: Array<out Flow<Any?>>,
) : Function0<Array<Any?>> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}

/*
 * Gives a base for routing actions. emit broadcasts an action to collectors of sharedFlow without
 * suspending. play builds a Play action and sends it to the subclass's execute, not to the flow.
 */
package hk.norrezo.core.common.base

import android.os.Bundle
import hk.norrezo.core.constant.MediaId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class ActionDispatcher {

    /**
     * Nothing is replayed. One buffer slot with DROP_OLDEST means tryEmit never fails, and a
     * lagging collector loses the older pending action.
     */
    private val _sharedFlow = MutableSharedFlow<Action>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val sharedFlow = _sharedFlow.asSharedFlow()

    fun emit(action: Action) {
        // With no collectors the action is discarded, since replay is zero.
        _sharedFlow.tryEmit(action)
    }

    abstract fun execute(action: Action)

    fun play(mediaId: MediaId, args: Bundle = Bundle.EMPTY) {
        execute(Action.Play(mediaId, args))
    }

}

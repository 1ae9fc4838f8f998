package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the scope's current constraints. The first capture fills both
 * start and end; once both are set, later captures are sent to the channel.
 */
class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloned so later edits to the live container don't change the captured set.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Both point at one set, so the first capture animates nothing.
            end.value = start.value
        } else {
            // trySend drops the set rather than suspend when the channel is full or closed.
            channel.trySend(constraintSet)
        }
    }
}

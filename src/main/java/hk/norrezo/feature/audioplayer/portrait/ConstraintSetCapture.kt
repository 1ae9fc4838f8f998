package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Snapshots the scope's constraints: the first snapshot seeds both start and end,
// later ones are sent to the channel.
class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Clones the container so later edits to the scope don't alter this snapshot.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept the snapshot, it is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Start and end share one snapshot until later ones arrive through the channel.
            end.value = start.value
        }
    }
}

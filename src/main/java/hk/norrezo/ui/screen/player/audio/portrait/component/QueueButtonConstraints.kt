/*
 * Constrains a 40dp square item so its top rests on a horizontal guideline and its end sits 24dp
 * before the given reference's start.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class QueueButtonConstraints(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val queueButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(guideline2)
            // The 24dp margin keeps a gap between this item's end edge and the reference's start
            // edge.
            end.linkTo(queueButton.start, margin = 24.dp)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

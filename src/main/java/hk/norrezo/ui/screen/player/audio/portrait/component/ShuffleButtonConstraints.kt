/*
 * Constrains a 40dp square item so its top rests on a horizontal guideline and its start sits 24dp
 * after the given reference's end.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ShuffleButtonConstraints(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val shuffleButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(guideline2)
            // The 24dp margin keeps a gap between the reference's end edge and this item's start
            // edge.
            start.linkTo(shuffleButton.end, margin = 24.dp)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

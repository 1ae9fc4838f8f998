/*
 * Builds the constraint block for a fixed 40 dp square element whose top sits on guideline2 and
 * which is placed after shuffleButton.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ShuffleButtonConstraint(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val shuffleButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        it.top.linkTo(guideline2)
        // The 24 dp margin leaves a 24 dp gap after shuffleButton's end; no end link is set, so
        // nothing centres the element horizontally.
        it.start.linkTo(shuffleButton.end, margin = 24.dp)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

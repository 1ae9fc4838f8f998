/*
 * Builds the constraint block for a fixed 40 dp square element whose top sits on guideline2 and
 * which is placed before queueButton.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class QueueButtonConstraint(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val queueButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        it.top.linkTo(guideline2)
        // The 24 dp margin leaves a 24 dp gap between this element's trailing edge and
        // queueButton's leading edge; no start link is set, so the element is not centred
        // horizontally.
        it.end.linkTo(queueButton.start, margin = 24.dp)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

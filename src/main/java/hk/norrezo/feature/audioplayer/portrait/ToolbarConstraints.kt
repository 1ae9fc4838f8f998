/*
 * Constrains an item to sit directly below the toolbar reference and to span the area between the
 * guidelines, with a fixed height.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class ToolbarConstraints(
    private val toolbar: ConstrainedLayoutReference,
    private val guidelineStart: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guidelineEnd: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolbar.bottom)

        constrainAs.start.linkTo(guidelineStart)
        constrainAs.end.linkTo(guidelineEnd)

        // Height is fixed at 55dp. Width fills the span between the guidelines but stops at 600dp,
        // so a 900dp span gives a 600dp item centred between them.
        constrainAs.height = Dimension.value(55.dp)
        constrainAs.width = Dimension.fillToConstraints.atMost(600.dp)
    }
}

/*
 * Places the expanded album cover as a square between the toolbar and the bottom function bar. It
 * is inset 8dp from the vertical guidelines on each side.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class ExpandedAlbumCoverConstraints(
    private val toolbar: ConstrainedLayoutReference,
    private val bottomFunctionBar: ConstrainedLayoutReference,
    private val guidelineStart: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guidelineEnd: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolbar.bottom)
        constrainAs.bottom.linkTo(bottomFunctionBar.top, margin = 16.dp)

        constrainAs.start.linkTo(guidelineStart, margin = 8.dp)
        constrainAs.end.linkTo(guidelineEnd, margin = 8.dp)

        // Height fills the gap from the toolbar down to 16dp above the bar, capped at 600dp, and
        // the width copies the height. For example, a 700dp gap gives a 600dp square.
        constrainAs.height = Dimension.fillToConstraints.atMost(600.dp)
        constrainAs.width = Dimension.ratio("1:1")
    }
}

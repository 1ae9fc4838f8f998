/*
 * Spans the title across the parent with 16dp inset on each side; fillToConstraints makes its
 * width equal to the gap between the anchors, so a 400dp parent yields 368dp, and wrapContent
 * sizes the height to the text.
 */
package hk.norrezo.feature.awards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object MusicAwardsInfoCardTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}

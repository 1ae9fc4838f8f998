/*
 * Centers an element horizontally between the parent's edges, keeping 16dp clear on each side;
 * because width is not set here, the element stays centered between those inset anchors.
 */
package hk.norrezo.feature.awards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardInsetConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
    }
}

/*
 * Centers an element horizontally by linking its start and end to the parent's edges; width is not
 * set here, so the element keeps its own size.
 */
package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

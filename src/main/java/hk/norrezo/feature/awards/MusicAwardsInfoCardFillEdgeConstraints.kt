/*
 * Anchors both horizontal sides to the parent with zero margins, which centers the element
 * horizontally while leaving its width as measured.
 */
package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardFillEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

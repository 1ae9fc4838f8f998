/*
 * Pins an element to the parent's top-end corner, touching both the top and end edges with no
 * margins.
 */
package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardRankingTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

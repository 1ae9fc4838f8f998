/*
 * Pins an element to the parent's top-start corner, touching both the top and start edges with no
 * margins.
 */
package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardRankingTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}

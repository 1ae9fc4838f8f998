/*
 * Pins an element to the parent's bottom-end corner, flush against both the bottom and end edges
 * with no margins.
 */
package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardRankingBottomEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

/*
 * Pins an element to the parent's bottom-start corner, 4dp above the bottom edge, which is the
 * same bottom inset that the ranking text constraints use.
 */
package hk.norrezo.feature.awards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MusicAwardsInfoCardRankingBottomStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 4.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}

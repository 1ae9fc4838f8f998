/*
 * Places an element 4dp above the parent's bottom and ends it 8dp before the start of the given
 * reference, so in left-to-right layouts it sits just to that reference's left.
 */
package hk.norrezo.feature.awards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The reference must come from the same constraint layout as the constrained element, or the link
 * has nothing to resolve against.
 */
internal class MusicAwardsInfoCardRankingTextConstraints(
    private val rankingText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 4.dp)
        constrainAs.end.linkTo(rankingText.start, margin = 8.dp)
    }
}

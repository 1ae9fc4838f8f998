/*
 * Anchors a vertical chain to its parent, with the chain's top 48dp below the parent's top, so the
 * chained items share the space left between the two anchors.
 */
package hk.norrezo.feature.awards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.VerticalChainScope

internal object MusicAwardsInfoCardChainConstraints : (VerticalChainScope) -> Unit {
    override fun invoke(constrainAs: VerticalChainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 48.dp)
        // The unnamed second argument is the margin, so the chain ends 8dp above the parent's
        // bottom edge.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 8.dp)
    }
}

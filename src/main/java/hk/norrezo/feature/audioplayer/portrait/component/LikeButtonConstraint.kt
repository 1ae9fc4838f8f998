/*
 * Builds the constraint block for a fixed 40 dp square element whose top sits on guideline2 and
 * whose end lines up with likeButton's end.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class LikeButtonConstraint(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val likeButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        it.top.linkTo(guideline2)
        // Linking end to end gives the element the same trailing edge as likeButton, rather than
        // placing it beside likeButton; no start link is set.
        it.end.linkTo(likeButton.end)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

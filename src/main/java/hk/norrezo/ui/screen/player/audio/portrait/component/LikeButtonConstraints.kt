/*
 * Constrains a 40dp square item so its top rests on a horizontal guideline and its end lines up
 * with the end of the given reference.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class LikeButtonConstraints(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val likeButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(guideline2)
            end.linkTo(likeButton.end)
            // Fixed sizes keep the item at 40dp whatever room the two links leave around it.
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

/*
 * Constrains a 40dp square item so its top rests on a horizontal guideline and its start lines up
 * with the start of the given reference.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class LyricButtonConstraints(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val lyricButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(guideline2)
            // Linking start to start, not to the reference's end, makes the leading edges flush
            // instead of placing the item beside it.
            start.linkTo(lyricButton.start)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

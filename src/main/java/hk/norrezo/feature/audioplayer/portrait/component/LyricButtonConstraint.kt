/*
 * Builds the constraint block for a fixed 40 dp square element whose top sits on guideline2 and
 * whose start lines up with lyricButton's start.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class LyricButtonConstraint(
    private val guideline2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val lyricButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        it.top.linkTo(guideline2)
        // Linking start to start gives the element the same leading edge as lyricButton, rather
        // than placing it after lyricButton; no end link is set.
        it.start.linkTo(lyricButton.start)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

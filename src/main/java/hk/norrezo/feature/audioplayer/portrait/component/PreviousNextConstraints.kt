/*
 * Places a fixed 60 dp square at the parent's top, horizontally centred between the previous
 * button's end and the next button's start.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PreviousNextConstraints(
    private val previousButton: ConstrainedLayoutReference,
    private val nextButton: ConstrainedLayoutReference,
) : (ConstrainScope.() -> Unit) {
    /**
     * No bottom constraint is set, so the square sits flush at the top rather than centred
     * vertically.
     */
    override fun invoke(scope: ConstrainScope): Unit = scope.run {
        top.linkTo(parent.top) // Anchor top to parent top
        linkTo(start = previousButton.end, end = nextButton.start) // Between previous and next buttons
        width = Dimension.value(60.dp)
        height = Dimension.value(60.dp)
    }
}

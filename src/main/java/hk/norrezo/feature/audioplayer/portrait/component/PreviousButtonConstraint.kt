/*
 * Places a fixed 40 dp square element between a point 16 dp from the parent's start and
 * previousButton's start, and centres it vertically on playOrPauseButton.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PreviousButtonConstraint(
    private val previousButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        // Start and end are both linked, so the 40 dp width is centred in the space between the 16
        // dp margin and previousButton.
        it.start.linkTo(it.parent.start, margin = 16.dp)
        it.end.linkTo(previousButton.start)
        it.linkTo(playOrPauseButton.top, playOrPauseButton.bottom)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

/*
 * Places a fixed 40 dp square element between nextButton's end and a point 16 dp before the
 * parent's end, and centres it vertically on playOrPauseButton.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PlayOrPauseConstraint(
    private val nextButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        // Start and end are both linked, so the 40 dp width is centred in the gap between
        // nextButton and the 16 dp margin.
        it.start.linkTo(nextButton.end)
        it.end.linkTo(it.parent.end, margin = 16.dp)
        // Linking top and bottom to playOrPauseButton's edges with the default bias of 0.5 centres
        // this element vertically on that button.
        it.linkTo(playOrPauseButton.top, playOrPauseButton.bottom)
        it.width = Dimension.value(40.dp)
        it.height = Dimension.value(40.dp)
    }
}

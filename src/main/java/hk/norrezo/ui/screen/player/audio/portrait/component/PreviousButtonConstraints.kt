/*
 * Places a 40dp square item between a 16dp inset from the parent's start and previousButton's
 * start, centered vertically on playOrPauseButton.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PreviousButtonConstraints(
    private val previousButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(previousButton.start)
            // Linking to both top and bottom centers the item vertically within that reference's
            // height, so the row shares one center line.
            linkTo(playOrPauseButton.top, playOrPauseButton.bottom)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

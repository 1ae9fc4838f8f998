/*
 * Places a 40dp square item between nextButton's end and a 16dp inset from the parent's end,
 * centered vertically on playOrPauseButton's top and bottom.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TrailingButtonConstraints(
    private val nextButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            // With both start and end linked and a fixed 40dp width, the item is centered in the
            // space between those two anchors.
            start.linkTo(nextButton.end)
            end.linkTo(parent.end, margin = 16.dp)
            linkTo(playOrPauseButton.top, playOrPauseButton.bottom)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
        }
    }
}

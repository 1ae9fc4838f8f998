/*
 * Centers a 40dp square item horizontally between lyricButton's end and playOrPauseButton's start,
 * and vertically between playOrPauseButton's top and bottom.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PlayOrPauseButtonConstraints(
    private val lyricButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            // Linking both sides with a fixed width centers the item in the gap between the two
            // anchors.
            linkTo(lyricButton.end, playOrPauseButton.start)
            linkTo(playOrPauseButton.top, playOrPauseButton.bottom)
            width = Dimension.value(40.dp)
            height = Dimension.value(40.dp)
            // translationX moves only where the item is drawn, by 8dp, so items linked to it still
            // use its laid-out position.
            translationX = 8.dp
        }
    }
}

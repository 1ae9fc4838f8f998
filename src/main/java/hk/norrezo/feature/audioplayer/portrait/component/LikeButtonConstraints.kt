/*
 * Places a 40 dp square element in the gap between the play/pause button's end and the like
 * button's start, vertically centred on the play/pause button.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LikeButtonConstraints(
    private val playOrPauseButton: ConstrainedLayoutReference,
    private val likeButton: ConstrainedLayoutReference,
) : (ConstrainScope.() -> Unit) {
    /**
     * Linking both sides centres the element in each gap, and translationX then moves only its
     * drawn position 8 dp toward the start side without changing the constraints.
     */
    override fun invoke(scope: ConstrainScope): Unit = scope.run {
        linkTo(start = playOrPauseButton.end, end = likeButton.start) // Between play/pause button and like button
        linkTo(top = playOrPauseButton.top, bottom = playOrPauseButton.bottom) // Vertically aligned with play/pause button
        width = Dimension.value(40.dp)
        height = Dimension.value(40.dp)
        translationX = (-8).dp // Shift toward play/pause button
    }
}

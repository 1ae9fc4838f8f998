/*
 * Places a 40 dp square element in the gap between the lyric button's end and the play/pause
 * button's start, vertically centred on the play/pause button.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LyricButtonConstraints(
    private val lyricButton: ConstrainedLayoutReference,
    private val playOrPauseButton: ConstrainedLayoutReference,
) : (ConstrainScope.() -> Unit) {
    /**
     * Linking both sides centres the element in each gap, and a positive translationX then moves
     * only its drawn position 8 dp toward the end side, leaving constraints untouched.
     */
    override fun invoke(scope: ConstrainScope): Unit = scope.run {
        linkTo(start = lyricButton.end, end = playOrPauseButton.start) // Between lyric button and play/pause button
        linkTo(top = playOrPauseButton.top, bottom = playOrPauseButton.bottom) // Vertically aligned with play/pause button
        width = Dimension.value(40.dp)
        height = Dimension.value(40.dp)
        translationX = 8.dp // Shift toward play/pause button
    }
}

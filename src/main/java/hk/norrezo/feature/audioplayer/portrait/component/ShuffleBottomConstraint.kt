/*
 * Holds an element against the parent's start and ends it 8 dp above shuffleButton's top, so the
 * element stacks directly over that reference.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ShuffleBottomConstraint(
    private val shuffleButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        it: ConstrainScope,
    ) {
        it.start.linkTo(it.parent.start)
        // No width or height is set here, so the element keeps the default dimensions of its
        // constraint scope.
        it.bottom.linkTo(shuffleButton.top, margin = 8.dp)
    }
}

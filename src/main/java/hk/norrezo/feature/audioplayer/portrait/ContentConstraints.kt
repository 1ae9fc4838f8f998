/*
 * Anchors content to the parent's bottom and full width, while its height wraps its content, so it
 * takes only the space it needs at the bottom edge.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ContentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.wrapContent
        width = Dimension.fillToConstraints
    }
}

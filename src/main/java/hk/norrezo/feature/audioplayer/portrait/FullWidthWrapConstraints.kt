/*
 * Anchors an item to the parent's top and stretches it across the parent's full width, with its
 * height taken from its content.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FullWidthWrapConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)

        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)

        // With no bottom link, any extra height extends downward.
        constrainAs.height = Dimension.preferredWrapContent
        constrainAs.width = Dimension.fillToConstraints
    }
}

/*
 * Pins a composable below the top bar reference and stretches it to the parent's bottom, start and
 * end edges.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTopBarConstraints(
    private val topFunctionBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(topFunctionBar.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Both dimensions fill the space between the linked edges rather than measuring content.
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}

/*
 * Supplies the spring for the album cover's size animation. It ignores which way the segment runs,
 * so expanding and collapsing share one spec.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Dp

internal object AlbumCoverSpringSpec : (Transition.Segment<Boolean>) -> SpringSpec<Dp> {
    override fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Dp> {
        return spring(
            visibilityThreshold = Dp.VisibilityThreshold,
        )
    }
}

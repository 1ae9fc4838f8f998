/*
 * Supplies the spring used for Dp values driven by a Boolean transition, with the Dp visibility
 * threshold so the spring settles once close enough.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val PlayerScreenAnimateDp: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> = {
    spring(
        visibilityThreshold = Dp.VisibilityThreshold
    )
}

/*
 * Bundles seven callbacks, among them shimmer drawing, indicator drawing and chart setup, into one
 * Function1 class. It holds a float, two untyped objects and a kind code. invoke casts target,
 * source and the argument to the types the chosen function takes, and forwards factor unchanged in
 * every branch. Kinds 0 to 5 each name one function, and every other kind goes to drawIndicator.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.b
import androidx.compose.foundation.text.a
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.l
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import com.ralvolin.moov.activities.running.ui.result.RunResultFragment
import hk.norrezo.core.ui.animation.drawShimmerWithCache
import hk.norrezo.ui.screen.landing.component.drawIndicator
import hk.norrezo.ui.screen.profile.run.view.ChartView
import kotlin.jvm.internal.Ref

/** Shared lambda that captures a float and two objects; [kind] selects which body runs. */
class SelectorLambda(
    @JvmField val factor: Float,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 5, so an instance made this way always calls RunResultFragment.setupChart with
     * the list and factor.
     */
    constructor(target: RunResultFragment, source: List<Any?>, factor: Float) : this(factor, target, source, 5)

    /**
     * Takes the primary constructor's values with target first and factor second, and only
     * reorders them. The different parameter order keeps the two constructor signatures distinct.
     */
    constructor(target: Any?, factor: Float, source: Any?, kind: Int) : this(factor, target, source, kind)

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> UpdatableAnimationState.b(
                target as UpdatableAnimationState,
                factor,
                source as Function1<Any?, Unit>,
                value as Long,
            )
            1 -> b(
                factor,
                target as Ref.FloatRef,
                source as LazyLayoutScrollScope,
                value as AnimationScope<Float, AnimationVector1D>,
            )
            // source is cast to a nullable ColorFilter, so null is accepted here. A null in a
            // non-nullable cast in other branches throws.
            2 -> a(
                factor,
                target as ImageBitmap,
                source as ColorFilter?,
                value as ContentDrawScope,
            )
            3 -> l(
                factor,
                target as ModalBottomSheetState,
                source as IntSize,
                value as DraggableAnchorsConfig<ModalBottomSheetValue>,
            )
            // The colour list's element type is erased at runtime, so only the List itself is
            // checked by this cast.
            4 -> drawShimmerWithCache(
                target as List<Color>,
                factor,
                source as State<Float>,
                value as CacheDrawScope,
            )
            // Kind 5 is the only branch that passes a ChartView argument.
            5 -> RunResultFragment.setupChart(
                target as RunResultFragment,
                source as List<Any?>,
                factor,
                value as ChartView,
            )
            else -> drawIndicator(
                factor,
                target as State<Float>,
                source as State<Float>,
                value as DrawScope,
            )
        }
}

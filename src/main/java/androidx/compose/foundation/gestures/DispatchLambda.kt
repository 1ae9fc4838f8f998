/*
 * Wraps three gesture callbacks behind one Function1 object that holds four captured values
 * untyped. invoke picks the target function by kind and casts each captured field and the incoming
 * value to the types that function takes. A kind must therefore be paired with fields of matching
 * types, or the cast throws.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Shared lambda that captures four objects; [kind] selects which body runs. */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 2, which goes to the else branch. The parameters list fourth before third but
     * are forwarded in primary order, so third still holds the Float-to-Boolean function that
     * branch casts.
     */
    constructor(
        first: Ref.FloatRef,
        second: MouseWheelScrollingLogic,
        fourth: NestedScrollScope,
        third: Function1<*, *>,
    ) : this(2, first, second, third, fourth)

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.b(
                first as ContentInViewNode,
                second as UpdatableAnimationState,
                third as Job,
                fourth as NestedScrollScope,
                value as Float,
            )
            // Kind 1 and the else branch take an animation frame scope as their argument, whereas
            // kind 0 takes a bare Float.
            1 -> `DefaultFlingBehavior$performFling$2`.a(
                first as Ref.FloatRef,
                second as ScrollScope,
                third as Ref.FloatRef,
                fourth as DefaultFlingBehavior,
                value as AnimationScope<Float, AnimationVector1D>,
            )
            else -> MouseWheelScrollingLogic.a(
                first as Ref.FloatRef,
                second as MouseWheelScrollingLogic,
                fourth as NestedScrollScope,
                third as (Float) -> Boolean,
                value as AnimationScope<Float, AnimationVector1D>,
            )
        }
}

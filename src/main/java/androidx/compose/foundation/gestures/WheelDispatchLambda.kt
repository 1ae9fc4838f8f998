/*
 * Holds five captured objects untyped. It routes one argument to the mouse-wheel scroll step for
 * kind 0, or to AnchoredDraggableState.Companion.h for any other kind. Each branch casts the
 * fields to its own types, so the kind chosen at construction fixes what the fields must hold.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

/** Shared lambda that captures five objects; [kind] selects which body runs. */
class WheelDispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kind 0 requires a Float argument. The other branch passes value through uncast and
            // accepts any type.
            0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.a(first as MouseWheelScrollingLogic, second as Ref.ObjectRef<*>, third as Ref.FloatRef, fourth as ScrollingLogic, fifth as Ref.BooleanRef, value as Float)
            else -> AnchoredDraggableState.Companion.h(first as Function1<Any?, Boolean>, second as Function0<Boolean>, third as AnimationSpec<Any?>, fourth as DecayAnimationSpec<Any?>, fifth as Function1<Any?, Boolean>, value)
        }
}

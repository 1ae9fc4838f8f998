/*
 * Passes each animation frame to the rotation handler when kind is 0 and to the zoom handler
 * otherwise. The shared FloatRef and TransformScope are typed fields, so only the frame is cast,
 * and the same ref is reused across frames.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** Animation callback for rotation ([kind] 0) or zoom. */
class TransformDispatchLambda(
    @JvmField val ref: Ref.FloatRef,
    @JvmField val scope: TransformScope,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> `TransformableStateKt$animateRotateBy$2`.a(ref, scope, value as AnimationScope<Float, AnimationVector1D>)
            else -> `TransformableStateKt$animateZoomBy$3`.a(ref, scope, value as AnimationScope<Float, AnimationVector1D>)
        }
}

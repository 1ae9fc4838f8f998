/*
 * Routes a two-argument callback either to drag pointer handling for kind 0 or to semantic scroll
 * handling for any other kind. target, source and factor are stored untyped and cast per branch,
 * so their types must match the kind. Drag needs a DragGestureNode, a LongRef and a
 * VelocityTracker. Scrolling needs a FloatRef, a ScrollingLogic and a NestedScrollScope.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

/** Shared two-argument lambda for drag handling ([kind] 0) or semantic scrolling. */
class PointerOrScrollLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val factor: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Kind 0 expects a PointerInputChange and an Offset as arguments, while the other
            // branch expects two Floats.
            0 ->
                `DragGestureNode$initializePointerInputNode$1`.c(
                    target as DragGestureNode,
                    source as Ref.LongRef,
                    factor as VelocityTracker,
                    p1 as PointerInputChange,
                    p2 as Offset,
                )

            else ->
                `ScrollableKt$semanticsScrollBy$2`.a(
                    target as Ref.FloatRef,
                    source as ScrollingLogic,
                    factor as NestedScrollScope,
                    p1 as Float,
                    p2 as Float,
                )
        }
}

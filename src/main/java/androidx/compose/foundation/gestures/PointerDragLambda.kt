/*
 * Forwards each drag change and its amount to the horizontal handler when kind is 0, and to the
 * vertical handler for any other kind. A shared running total in a FloatRef goes with every call,
 * so its updates carry across calls.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** Drag callback for horizontal ([kind] 0) or vertical drag gestures. */
class PointerDragLambda(
    @JvmField val total: Ref.FloatRef,
    @JvmField val kind: Int,
) : Function2<PointerInputChange, Float, Any?> {

    override fun invoke(
        change: PointerInputChange,
        amount: Float,
    ): Any? =
        when (kind) {
            0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.a(total, change, amount)
            else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.a(total, change, amount)
        }
}

/*
 * Dispatches a two-value callback to one of four scroll or drag handlers chosen by kind. Kinds 0
 * and 3 take Float pairs with a FloatRef, and kinds 1 and 2 take Offset pairs with a LongRef. ref
 * and target are cast only inside the chosen branch, so a mismatched kind fails with
 * ClassCastException when invoked.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Shared two-argument lambda over a captured ref and scope; [kind] selects which body runs. */
class ScrollDeltaLambda(
    @JvmField val kind: Int,
    @JvmField val ref: Serializable?,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets kind to 3, which falls to the else branch. An instance built this way therefore always
     * passes its AnchoredDragScope and FloatRef to f.
     */
    constructor(target: AnchoredDragScope, ref: Ref.FloatRef) : this(
        3,
        ref,
        target,
    )

    override fun invoke(
        previousValue: Any?,
        targetValue: Any?,
    ): Any? =
        when (kind) {
            0 ->
                `ScrollExtensionsKt$animateScrollBy$2`.a(
                    ref as Ref.FloatRef,
                    target as ScrollScope,
                    previousValue as Float,
                    targetValue as Float,
                )

            1 ->
                `ScrollExtensionsKt$animateScrollBy$4`.a(
                    ref as Ref.LongRef,
                    target as Scroll2DScope,
                    previousValue as Offset,
                    targetValue as Offset,
                )

            // Shares the LongRef and Offset arguments with kind 1 but casts target to
            // NestedScrollScope instead of Scroll2DScope.
            2 ->
                `Scrollable2DKt$semanticsScrollBy$2`.a(
                    ref as Ref.LongRef,
                    target as NestedScrollScope,
                    previousValue as Offset,
                    targetValue as Offset,
                )

            else ->
                f(
                    target as AnchoredDragScope,
                    ref as Ref.FloatRef,
                    previousValue as Float,
                    targetValue as Float,
                )
        }
}

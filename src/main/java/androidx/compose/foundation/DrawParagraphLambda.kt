/*
 * Bundles three captured objects, a long and an integer selector into one Function1, so several
 * drawing and paragraph callbacks share one class. When invoked, the branch that kind selects
 * casts the objects and the argument and passes the long through uncast.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c as pullRefreshIndicatorC
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.f as pullToRefreshF
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

// Shared one-argument lambda carrying a packed long; kind selects the body.
class DrawParagraphLambda(
    val first: Any?,
    val second: Any?,
    val size: Long,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Moves the long to the front of the parameter list and fixes kind at 3, which runs the else
     * branch: first = the array, second = the IntRef, third = the FloatRef.
     */
    constructor(size: Long, first: FloatArray, second: Ref.IntRef, third: Ref.FloatRef) :
        this(first, second, size, third, 3)

    /**
     * Kinds 0 to 2 pick their branch; 3 or any other value runs the paragraph call. Only the long
     * can never fail a cast.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> BorderModifierNode.c(
                first as Rect,
                second as Ref.ObjectRef<*>,
                size,
                third as ColorFilter,
                value as ContentDrawScope
            )
            1 -> pullRefreshIndicatorC(
                first as PullRefreshState,
                second as State<*>,
                size,
                third as Path,
                value as DrawScope
            )
            // Kinds 1 and 2 differ only in first, a PullRefreshState or a FloatProducer.
            2 -> pullToRefreshF(
                first as FloatProducer,
                second as State<*>,
                size,
                third as Path,
                value as DrawScope
            )
            else -> MultiParagraph.b(
                size,
                first as FloatArray,
                second as Ref.IntRef,
                third as Ref.FloatRef,
                value as ParagraphInfo
            )
        }
}

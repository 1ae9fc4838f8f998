/*
 * Keeps one captured receiver and an integer selector in a single Function1. When invoked, it
 * casts the receiver and its argument for the branch that kind names and returns the target's
 * result.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Shared one-argument lambda with a single captured receiver; kind selects the body.
class ForwardingLambda(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 5 have branches; 6 or any other value runs the ScrollState call, which needs a
     * Float argument.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(receiver as ClickableNode, value as Offset)
            1 -> MarqueeModifierNode.b(receiver as ContentDrawScope, value as DrawScope)
            2 -> MarqueeModifierNode.a(receiver as Placeable, value as Placeable.PlacementScope)
            // Kinds 3 and 5 call the same name with different receiver types, so the casts decide
            // which function runs.
            3 -> a(receiver as BasicTooltipState, value as DisposableEffectScope)
            4 -> BorderModifierNode.b(receiver as BorderModifierNode, value as CacheDrawScope)
            5 -> a(receiver as Ref.BooleanRef, value as TraversableNode)
            else -> ScrollState.e(receiver as ScrollState, value as Float)
        }
}

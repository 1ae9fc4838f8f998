/*
 * Packs seven callbacks into one Function1 class that holds two captured objects and a kind code.
 * invoke casts target, source and the event to the types the chosen function expects. Kinds 0 to 5
 * each name one function, and every other kind, negative ones included, goes to the else branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/** Shared lambda that captures two objects; [kind] selects which body runs. */
class DragDispatchLambda(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? =
        when (kind) {
            // Kinds 0 to 2 all receive a DragEvent.DragDelta, paired with a 2D drag scope, a plain
            // drag scope or a NestedScrollScope respectively.
            0 -> `Draggable2DNode$drag$2`.a(target as Drag2DScope, source as Draggable2DNode, event as DragEvent.DragDelta)
            1 -> `DraggableNode$drag$2`.a(target as DragScope, source as DraggableNode, event as DragEvent.DragDelta)
            2 -> `ScrollableNode$drag$2$1`.a(target as NestedScrollScope, source as ScrollingLogic, event as DragEvent.DragDelta)
            // Kinds 3 and 4 differ in their pairing: kind 3 pairs an ObjectRef with a Float
            // animation scope, and kind 4 pairs a LongRef with an Offset animation scope.
            3 -> `TransformableStateKt$animateBy$3`.a(target as Ref.ObjectRef<*>, source as TransformScope, event as AnimationScope<Float, AnimationVector1D>)
            4 -> `TransformableStateKt$animatePanBy$2`.a(target as Ref.LongRef, source as TransformScope, event as AnimationScope<Offset, AnimationVector2D>)
            // Called with the cause a request finished; the cause is null when it completed
            // normally.
            5 -> BringIntoViewRequestPriorityQueue.a(target as BringIntoViewRequestPriorityQueue, source as ContentInViewNode.Request, event as Throwable?)
            else -> UpdatableAnimationState.a(target as UpdatableAnimationState, source as Function1<Any?, Unit>, event as Long)
        }
}

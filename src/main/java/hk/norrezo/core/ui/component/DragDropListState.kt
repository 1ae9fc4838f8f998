package hk.norrezo.core.ui.component

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * Drag state of a DragDropList: which item is held, how far it has been dragged, and when it
 * passes a neighbour, onMove(from, to) so the caller can reorder its list.
 */
class DragDropListState<T>(
    val list: List<T>,
    val state: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    /**
     * This is the total vertical drag in px since onDragStart; only onDragInterrupted resets it.
     */
    private var draggedDistance by mutableStateOf(0f)
    /**
     * This is a snapshot taken at drag start. Its offsets stay where the item was picked up, so
     * the dragged span is those offsets plus draggedDistance.
     */
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { state.getVisibleItemInfoFor(absolute = it) }

    /**
     * How far the held item is drawn from its laid-out place, or null while nothing is held.
     */
    val elementDisplacement: Float?
        get() = currentElement?.let { item ->
            (initiallyDraggedElement?.offset ?: 0) + draggedDistance - item.offset
        }

    /**
     * This picks the visible item under the touch's y, which must be in the same coordinates as
     * the layout offsets. A touch between items holds nothing, and onDrag then returns early.
     */
    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..item.offsetEnd }
            ?.also {
                currentIndexOfDraggedItem = it.index
                initiallyDraggedElement = it
            }
    }

    /**
     * Call this when a drag ends and when one is cancelled, so the next drag starts from zero with
     * nothing held.
     */
    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
    }

    fun onDrag(offset: Offset) {
        // This adds up even when nothing is held, so a drag that started on an empty spot still
        // needs onDragInterrupted.
        draggedDistance += offset.y
        val initial = initiallyDraggedElement ?: return
        // For example, an item picked up at 100..180 and dragged 60 spans 160..240.
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offsetEnd + draggedDistance
        // This is the held item's current laid-out slot, which moves with each onMove.
        val hovered = currentElement ?: return
        // Only visible items that overlap the dragged span are candidates, other than the held
        // item itself. When dragging down, the first one whose bottom the dragged bottom has
        // passed is chosen; when dragging up, the first one whose top the dragged top is above.
        state.layoutInfo.visibleItemsInfo
            .filterNot { item ->
                item.offsetEnd < startOffset || item.offset > endOffset || hovered.index == item.index
            }
            .firstOrNull { item ->
                if (startOffset - hovered.offset > 0) endOffset > item.offsetEnd else startOffset < item.offset
            }
            ?.also { item ->
                currentIndexOfDraggedItem?.let { current -> onMove(current, item.index) }
                // The caller must reorder its list in onMove, because from here on the held item
                // is tracked by its new index.
                currentIndexOfDraggedItem = item.index
            }
    }

    /**
     * The distance the held item reaches past the top or bottom edge of the list, to scroll by;
     * 0 while it is inside.
     */
    fun checkForOverScroll(): Float {
        // The result is measured from the pick-up position plus the drag. For example, while
        // dragging down with the end at 1100 and the viewport end at 1000, it returns 100.
        val initial = initiallyDraggedElement ?: return 0f
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offsetEnd + draggedDistance
        return when {
            draggedDistance > 0 -> (endOffset - state.layoutInfo.viewportEndOffset).takeIf { it > 0 }
            // While dragging up, only a negative overshoot counts, and it returns that negative
            // distance to scroll by.
            draggedDistance < 0 -> (startOffset - state.layoutInfo.viewportStartOffset).takeIf { it < 0 }
            else -> null
        } ?: 0f
    }
}

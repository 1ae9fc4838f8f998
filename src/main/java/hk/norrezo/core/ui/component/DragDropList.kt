/*
 * Renders a lazy vertical list whose rows can be reordered by long-pressing and dragging,
 * reporting each move through an onMove callback. Pointer events on the whole list are forwarded
 * to a remembered DragDropListState, which holds the dragged row's index and vertical displacement
 * that each row reads to position itself. While a drag is near an edge, a coroutine scrolls the
 * shared LazyListState. Two helpers read the list's visible layout by absolute index.
 */
package hk.norrezo.core.ui.component

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Drag starts only after a long press, so plain swipes still scroll the list; the dragged row may
 * get an animated shadow.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun <T> DragDropList(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    list: List<T>,
    state: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
    enableDraggingShadow: Boolean = true,
    itemContent: @Composable ColumnScope.(index: Int, isDragging: Boolean, item: T) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Holds the running edge-scroll coroutine, so a new scroll is launched only once the previous
    // one has finished.
    var overScrollJob by remember { mutableStateOf<Job?>(null) }
    val dragDropListState = rememberDragDropListState(list, state, onMove)

    LazyColumn(
        modifier = modifier
            .pointerInput(Unit) {
                // Keyed on Unit, so the gesture coroutine is never restarted on recomposition;
                // this works because dragDropListState is remembered without keys and stays the
                // same object.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragInterrupted() },
                    onDragCancel = { dragDropListState.onDragInterrupted() },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropListState.onDrag(offset)

                        if (overScrollJob?.isActive == true)
                            return@detectDragGesturesAfterLongPress

                        // scroll the list while the dragged item is held past an edge
                        dragDropListState
                            .checkForOverScroll()
                            .takeIf { it != 0f }
                            ?.let {
                                // Scrolls by the amount checkForOverScroll returned; a result of 0
                                // means no edge is reached, so any pending scroll is cancelled
                                // instead.
                                overScrollJob = scope.launch {
                                    dragDropListState.state.scrollBy(it)
                                }
                            }
                            ?: run { overScrollJob?.cancel() }
                    }
                )
            }
            .fillMaxSize(),
        state = dragDropListState.state,
        contentPadding = values
    ) {
        // Items have no keys, so a row is matched to the dragged item by position alone.
        itemsIndexed(list) { index, item ->
            val isDragging = index == dragDropListState.currentIndexOfDraggedItem

            Column(
                Modifier
                    .composed {
                        // Only the dragged row gets the displacement; every other row gets null
                        // and is drawn at translation 0.
                        val displacement =
                            dragDropListState.elementDisplacement.takeIf { index == dragDropListState.currentIndexOfDraggedItem }

                        // zIndex 1 draws the dragged row above the neighbours it slides over.
                        if (isDragging) {
                            Modifier
                                .zIndex(1f)
                                .graphicsLayer { translationY = displacement ?: 0f }
                        } else {
                            Modifier.graphicsLayer { translationY = displacement ?: 0f }
                        }
                    }
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (enableDraggingShadow) {
                    // Animates between 0 and 8 dp as the row starts or stops being dragged.
                    val elevation = animateDpAsState(
                        targetValue = if (isDragging) 8.dp else 0.dp,
                        label = "dragging"
                    )

                    Surface(shadowElevation = elevation.value) {
                        itemContent(index, isDragging, item)
                    }
                } else {
                    itemContent(index, isDragging, item)
                }
            }
        }
    }
}

/**
 * The pixel where an item ends along the list axis, for example offset 100 and size 40 give 140.
 */
val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size

/**
 * Maps an absolute list index to its visible-item entry by subtracting the first visible index,
 * for example first visible 5 and absolute 7 give entry 2. An index outside the visible range
 * gives null. At least one item must be visible, because first() throws on an empty list.
 */
fun LazyListState.getVisibleItemInfoFor(absolute: Int): LazyListItemInfo? {
    return this.layoutInfo.visibleItemsInfo.getOrNull(
        absolute - this.layoutInfo.visibleItemsInfo.first().index
    )
}

/**
 * The returned state wraps the given LazyListState, so DragDropList scrolls and reads layout
 * through that same instance.
 */
@Composable
fun <T> rememberDragDropListState(
    list: List<T> ,
    state: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit
): DragDropListState<T> {
    // Remembered without keys, so a drag in progress keeps its state when the list changes (drag
    // bounds come from state's layout, not from list); moves go to the latest onMove passed.
    val currentOnMove by rememberUpdatedState(onMove)
    return remember { DragDropListState(list, state) { from, to -> currentOnMove(from, to) } }
}

/*
 * Draws one row of the drag-and-drop reorder list, passing the drag flag through to the shared
 * collection list item.
 */
package hk.norrezo.ui.screen.collection.reorder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItem
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItemUiState

// Row content of the drag-and-drop list; only collection items are drawn.
@Composable
fun ColumnScope.CollectionReorderDragItem(
    position: Int,
    isDragging: Boolean,
    item: Any,
) {
    (item as? DraggableCollectionListItemUiState)?.let {
        // An item of any other type fails the safe cast, so that row draws nothing.
        DraggableCollectionListItem(isDragging, it)
    }
}

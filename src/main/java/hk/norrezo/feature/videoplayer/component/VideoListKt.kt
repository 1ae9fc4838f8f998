/*
 * Renders the given product entries as a vertically scrolling list on the theme background, with
 * every row's clicks passed unchanged to the caller's onClick.
 */
@file:JvmName("VideoListKt")

package hk.norrezo.feature.videoplayer.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.product.ProductListItem

@Composable
fun VideoList(
    list: List<ProductListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Only visible rows are composed, and the 40dp bottom padding leaves space below the last
    // entry.
    LazyColumn(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        // Because keys include the index, inserting at the top changes every key, so row state
        // follows position rather than item.
        itemsIndexed(
            list,
            // Position plus content hash keeps keys unique even for equal items
            key = { index, item -> "$index-${item.hashCode()}" },
            contentType = { _, _ -> "video_list_item" }
        ) { _, item ->
            ProductListItem(item, onClick = onClick)
        }
    }
}

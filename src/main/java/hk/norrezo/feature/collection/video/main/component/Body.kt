/*
 * Renders the video collection body by switching on VideoUiState: a loading indicator while
 * loading, a lazy list of product rows plus a footer on success, and an empty view on error. Row
 * clicks go straight to the caller's onClick.
 */
package hk.norrezo.feature.collection.video.main.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.core.ui.list.video.VideoListFooter
import hk.norrezo.ui.screen.collection.audio.main.component.Empty
import hk.norrezo.feature.collection.video.main.VideoUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: VideoUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is VideoUiState.Loading -> Loading()

        is VideoUiState.Success -> {
            val padding = LazyColumnExt.paddingValues()
            // Keys combine the position with the item's hash so equal items stay distinct
            val itemKey = { index: Int, item: ProductListItemUiState -> "${index}_${item.hashCode()}" }
            // The caller's modifier reaches this list and the error view, but not the loading
            // indicator.
            LazyColumn(modifier = modifier, contentPadding = padding) {
                // Distinct contentType values for rows and footer let Compose reuse row layouts
                // only among rows.
                itemsIndexed(uiState.list, key = itemKey, contentType = { _, _ -> "list_item" }) { _, item ->
                    ProductListItem(item, onClick = onClick)
                }
                // The footer has a fixed key and comes after the last row, so it still shows when
                // the list is empty.
                item("footer", contentType = "footer") {
                    Spacer(Modifier.height(10.dp))
                    VideoListFooter(uiState.count)
                }
            }
        }

        is VideoUiState.Error -> Empty(modifier)
    }
}

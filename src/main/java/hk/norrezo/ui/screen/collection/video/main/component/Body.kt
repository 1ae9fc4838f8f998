/*
 * Shows the video collection screen body for the current VideoUiState: an error shows the Empty
 * component, loading shows a spinner, and success shows a lazy list of video rows with a count
 * footer. The list content lambda is remembered on uiState and onClick, so it is rebuilt only when
 * one of them changes. Row clicks go straight to onClick.
 */
package hk.norrezo.ui.screen.collection.video.main.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.video.VideoListFooter
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.ui.screen.collection.audio.main.component.Empty
import hk.norrezo.ui.screen.collection.video.main.VideoUiState

@Composable
internal fun Body(
    modifier: Modifier = Modifier,
    uiState: VideoUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is VideoUiState.Error -> Empty(modifier)
        is VideoUiState.Loading -> Loading()
        is VideoUiState.Success -> LazyColumn(
            modifier = modifier,
            contentPadding = LazyColumnExt.paddingValues(),
            content = remember(uiState, onClick) {
                { addListItems(uiState, onClick) }
            }
        )
    }
}

private fun LazyListScope.addListItems(
    state: VideoUiState.Success,
    onClick: (Click) -> Unit,
) {
    // Each key joins the index and the item's hash, so index 3 with hash 42 gives "342". A moved
    // or changed item therefore gets a new key.
    itemsIndexed(
        items = state.list,
        key = { i, item -> "$i${item.hashCode()}" },
        contentType = { _, item: VideoListItemUiState -> "list_item" }
    ) { _, item ->
        VideoListItem(item, onClick)
    }
    // The footer is added even when the list is empty. It uses a fixed key and shows state.count
    // after a 10dp gap.
    item(key = "footer", contentType = "footer") {
        Spacer(Modifier.height(10.dp))
        VideoListFooter(state.count)
    }
}

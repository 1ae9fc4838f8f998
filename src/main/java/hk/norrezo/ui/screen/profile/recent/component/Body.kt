/*
 * Draws the recent screen by branching on RecentUiState: the error state shows a
 * content-not-available message, loading shows a centred spinner, and success shows a lazy list.
 * That list starts with a header that takes the two plain callbacks, followed by one row per audio
 * or video item that reports clicks through onItemClick.
 */
package hk.norrezo.ui.screen.profile.recent.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.recent.RecentUiState

@Composable
fun Body(
    modifier: Modifier,
    uiState: RecentUiState,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onItemClick: (Click) -> Unit = {},
) {
    when (uiState) {
        RecentUiState.Error -> {
            Error(modifier, ErrorUiState.ContentNotAvailable)
        }

        RecentUiState.Loading -> Box(modifier, contentAlignment = Alignment.Center) {
            Loading()
        }

        is RecentUiState.Success -> LazyColumn(
            modifier,
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            itemsList(uiState.list, onFirstClick, onSecondClick, onItemClick)
        }
    }
}

private fun LazyListScope.itemsList(
    list: List<IListItemUiState>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onItemClick: (Click) -> Unit,
) {
    // The fixed "header" key cannot clash with row keys, since every row key contains an
    // underscore.
    item("header") { Header(onFirstClick, onSecondClick) }
    // Each row key joins the row's index and the item's hash, for example "3_12345", so equal
    // items at different positions still get distinct keys. All rows share one content type, and
    // items that are neither audio nor video take a slot but draw nothing.
    itemsIndexed(
        list,
        { index, item -> "${index}_${item.hashCode()}" },
        { _, _ -> "list_item" }
    ) { _, item ->
        when (item) {
            is AudioListItemUiState -> AudioListItem(item, onClick = onItemClick)
            is VideoListItemUiState -> VideoListItem(item, onClick = onItemClick)
            else -> {}
        }
    }
}

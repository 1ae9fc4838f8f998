/*
 * Draws the body of a user playlist screen from one of three UI states. A loading state shows only
 * a loading animation. An error state shows the header, a gap and, when a filter is on, a
 * reset-filter button. A success state shows the header, function and search bars, one row per
 * list item, a footer and the same optional reset button. Every click goes out through the single
 * onClick callback.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: UserPlaylistUiState,
    onClick: (Click) -> Unit = {},
) {
    when (uiState) {
        is UserPlaylistUiState.Error -> {
            // The error and success branches pass the same listState and padding, so both lists
            // share one scroll state.
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                buildErrorItems(
                    state = uiState,
                    onClick = onClick,
                )
            }
        }

        is UserPlaylistUiState.Loading -> {
            // This branch builds no LazyColumn, so listState is not attached to any list while
            // loading.
            Loading()
        }

        is UserPlaylistUiState.Success -> {
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                buildSuccessItems(
                    state = uiState,
                    onClick = onClick,
                )
            }
        }
    }
}

private fun LazyListScope.buildErrorItems(
    state: UserPlaylistUiState.Error,
    onClick: (Click) -> Unit,
) {
    // Fixed string keys keep the header's identity stable across recompositions; the success list
    // reuses the same key.
    item(key = "header", contentType = "header") {
        Header(state.headerUiState)
    }
    item(key = "empty", contentType = "empty") {
        // This is only a 16 dp gap between the header and any reset button.
        Spacer(modifier = Modifier.height(16.dp))
    }
    // The reset button is added only while a filter is active; its click is sent as
    // ResetFilterClick.
    if (state.filterEnabled) {
        item(key = "reset_filter", contentType = "reset_filter") {
            ResetFilter(
                onClick = { onClick(ResetFilterClick) },
            )
        }
    }
}

private fun LazyListScope.buildSuccessItems(
    state: UserPlaylistUiState.Success,
    onClick: (Click) -> Unit,
) {
    item(key = "header", contentType = "header") {
        Header(state.headerUiState)
    }
    item(key = "function_bar", contentType = "function_bar") {
        FunctionBar(onClick)
    }
    item(key = "search_bar", contentType = "search_bar") {
        SearchBar(onClick)
    }
    // Each key joins the index and the hash code as text, so index 3 with hash 42 gives "342".
    // Items that are neither audio nor video match no branch below and draw nothing.
    itemsIndexed(
        items = state.list,
        // key combines the position with the item's hash
        key = { index: Int, item: IListItemUiState -> "$index${item.hashCode()}" },
        contentType = { _, _ -> "list_item" },
    ) { _, item ->
        when (item) {
            is AudioListItemUiState -> {
                // Audio rows always get the same localized subtitle, whatever the item is.
                AudioListItem(
                    item,
                    subtitle = stringResource(id = R.string.alert_played_by_setting),
                    onClick = onClick,
                )
            }

            is VideoListItemUiState -> {
                VideoListItem(item, onClick)
            }
        }
    }
    item(key = "footer", contentType = "footer") {
        // The footer shows state.count as given, not the size of state.list.
        Footer(state.count)
    }
    // The success list adds the same conditional reset button after the footer.
    if (state.filterEnabled) {
        item(key = "reset_filter", contentType = "reset_filter") {
            ResetFilter(
                onClick = { onClick(ResetFilterClick) },
            )
        }
    }
}

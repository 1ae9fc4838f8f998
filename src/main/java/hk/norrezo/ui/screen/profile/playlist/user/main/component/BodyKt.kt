/*
 * Renders the body of a user playlist screen by switching on its UI state: a loading animation, or
 * a LazyColumn filled by one of two private LazyListScope builders. Both builders start with the
 * same header item and end with a reset-filter row while filtering is on. The error builder shows
 * an empty placeholder in between, while the success builder adds function and search bars, the
 * audio and video rows, and a footer. Clicks from the bars, rows and reset button all go to the
 * one onClick callback.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState

private fun LazyListScope.errorContent(
    state: UserPlaylistUiState.Error,
    onClick: (Click) -> Unit,
) {
    item(key = "header", contentType = "header") {
        Header(state.headerUiState)
    }
    item(key = "empty", contentType = "empty") {
        Empty()
    }

    // This row is added only while a filter is active, and it uses the same key as the one in the
    // success builder.
    if (state.filterEnabled) {
        item(key = "reset_filter", contentType = "reset_filter") {
            ResetFilter(onClick = { onClick(ResetFilterClick) })
        }
    }
}

private fun LazyListScope.successContent(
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
    // Inside this scope, size and get refer to state.list.
    with(state.list) {
        // Each key joins the index and the item's hashCode, so an item at index 2 with hash 77
        // gets "2_77". Keys stay unique even when two items are equal, and an item replaced at the
        // same index gets a new key.
        items(
            count = size,
            key = { index -> "${index}_${get(index).hashCode()}" },
            contentType = { "list_item" },
        ) { index ->
            when (val item = get(index)) {
                is AudioListItemUiState -> AudioListItem(
                    item,
                    unstarredText = stringResource(R.string.bottom_sheet_remove_from_playlist),
                    onClick = onClick
                )

                is VideoListItemUiState -> VideoListItem(item, onClick)
                else -> Unit
            }
        }
    }
    item(key = "footer", contentType = "footer") {
        // The footer gets state.count, not the size of the list.
        Footer(state.count)
    }

    if (state.filterEnabled) {
        item(key = "reset_filter", contentType = "reset_filter") {
            ResetFilter(onClick = { onClick(ResetFilterClick) })
        }
    }
}

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: UserPlaylistUiState,
    onClick: (Click) -> Unit = {},
) {
    // The Loading branch builds no LazyColumn, so listState stays unused until Error or Success.
    when (uiState) {
        is UserPlaylistUiState.Loading -> {
            Loading()
        }

        is UserPlaylistUiState.Error -> {
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                errorContent(state = uiState, onClick = onClick)
            }
        }

        is UserPlaylistUiState.Success -> {
            // This column gets the same listState and padding as the Error column, so the scroll
            // state object is kept when the state switches between the two.
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                successContent(state = uiState, onClick = onClick)
            }
        }
    }
}

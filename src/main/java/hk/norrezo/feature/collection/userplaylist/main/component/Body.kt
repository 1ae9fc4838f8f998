/*
 * Renders the user playlist body from its UI state: a loading animation, an error list, or a
 * success list. The error list has a header and a fixed gap. The success list has a header,
 * function bar, search bar, one row per product and a count footer. In both lists a reset-filter
 * button is added last when filterEnabled is set. Every click from the bars, rows and that button
 * goes out through the single onClick callback.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.helpers.ComposeUtils
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistUiState

/**
 * Chooses the layout with an exhaustive when over the state. Product rows get keys built from both
 * their index and their hash, so equal items at different positions can still get distinct keys.
 */
@Composable
internal fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: UserPlaylistUiState,
    onClick: (Click) -> Unit = {},
) {
    // The Loading branch builds no list, so modifier and listState go unused there.
    when (uiState) {
        is UserPlaylistUiState.Loading -> Loading()
        is UserPlaylistUiState.Error -> LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = LazyColumnExt.paddingValues(),
            content = {
                item(key = "header", contentType = "header") {
                    Header(uiState.headerUiState)
                }
                item(key = "empty", contentType = "empty") {
                    // This 180dp gap fills the space where product rows would be, which pushes any
                    // reset button down the screen.
                    Spacer(modifier = Modifier.height(180.dp))
                }
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        // Sends the shared ResetFilterClick value, so the caller handles it like
                        // any other click.
                        ResetFilter(onClick = { onClick(ResetFilterClick) })
                    }
                }
            }
        )

        is UserPlaylistUiState.Success -> LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = LazyColumnExt.paddingValues(),
            content = {
                item(key = "header", contentType = "header") {
                    Header(uiState.headerUiState)
                }
                item(key = "function_bar", contentType = "function_bar") {
                    FunctionBar(onClick)
                }
                item(key = "search_bar", contentType = "search_bar") {
                    SearchBar(onClick)
                }
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "list_item" }
                ) { _, item ->
                    ProductListItem(item, onClick = onClick)
                }
                item(key = "footer", contentType = "footer") {
                    // The footer shows uiState.count, not the size of the list.
                    Footer(uiState.count)
                }
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        ResetFilter(onClick = { onClick(ResetFilterClick) })
                    }
                }
            }
        )
    }
}

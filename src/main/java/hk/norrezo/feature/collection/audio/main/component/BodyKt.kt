/*
 * Renders the body of the audio collection screen by switching on the three AudioUiState cases. An
 * error shows either a reset-filter button or an empty view, loading shows a spinner, and success
 * builds a scrolling list. Every user action goes out as a Click value through the single onClick
 * callback, so the caller decides how each one is handled.
 */
package hk.norrezo.feature.collection.audio.main.component

import hk.norrezo.ui.screen.collection.audio.main.component.Empty
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.audio.AudioListFooter
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.feature.collection.R as CollectionResources
import hk.norrezo.feature.collection.audio.main.AudioUiState
import shared.keyOf
import shared.spacer

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: AudioUiState,
    onClick: (Click) -> Unit = {},
) {
    when (uiState) {
        is AudioUiState.Error -> {
            // An error while a filter is active offers a way to clear the filter; with no filter
            // there is nothing to reset, so the empty view is shown.
            when (uiState.filterEnabled) {
                true -> ResetFilter(
                    modifier = modifier,
                    onClick = {
                        onClick(ResetFilterClick)
                    }
                )

                else -> Empty(modifier = modifier)
            }
        }

        is AudioUiState.Loading -> {
            Loading()
        }

        is AudioUiState.Success -> {
            // Rows appear in a fixed order: search bar, function bar, one row per list item,
            // footer, then an optional reset button.
            LazyColumn(
                modifier = modifier,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // The single rows use constant string keys, so Compose keeps their state when the
                // list above or below them changes.
                item(key = "search", contentType = "search") {
                    SearchBarButton(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 12.dp,
                        ),
                        text = stringResource(CollectionResources.string.local_search_star_song),
                        onClick = {
                            onClick(SearchBarClick)
                        },
                    )
                }
                item(key = "header", contentType = "header") {
                    AudioFunctionBar(uiState = uiState.functionBarUiState, function = onClick)
                }
                // All product rows share one contentType, which lets the lazy list reuse
                // compositions between them while scrolling.
                itemsIndexed(
                    items = uiState.list,
                    key = { i, item -> i.keyOf(item.hashCode()) },
                    contentType = { _, _ -> "list_item" }
                ) { _, item ->
                    ProductListItem(
                        item,
                        onClick = onClick,
                    )
                }
                item(key = "footer", contentType = "footer") {
                    // The footer count comes from uiState.count, a separate field from the list it
                    // sits under.
                    10.spacer(Modifier)
                    AudioListFooter(count = uiState.count)
                }
                // The reset button goes after the footer only while a filter is on, so the user
                // can clear it even when results are shown.
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        ResetFilter(
                            onClick = {
                                onClick(ResetFilterClick)
                            }
                        )
                    }
                }
            }
        }
    }
}

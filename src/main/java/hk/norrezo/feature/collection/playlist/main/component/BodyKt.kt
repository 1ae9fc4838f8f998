/*
 * Renders the playlist collection body by switching on PlaylistUiState: a loading indicator, a
 * fixed-column grid of playlist items, or an error view. In the success case the grid can end with
 * a full-width reset-filter button. In the error case that button replaces the empty-text screen
 * when a filter is active. Item clicks and reset clicks all leave through the single onClick
 * callback.
 */
package hk.norrezo.feature.collection.playlist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.helpers.ComposeUtils
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.playlist.main.PlaylistUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen

/**
 * columnCount sets both the grid's fixed column count and the span of the reset-filter row, so one
 * value keeps them in step.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: PlaylistUiState,
    onClick: (Click) -> Unit = {},
    columnCount: Int,
) {
    when (uiState) {
        is PlaylistUiState.Loading -> {
            Loading()
        }
        is PlaylistUiState.Success -> {
            // The 200.dp bottom content padding lets the last rows scroll up past the bottom edge.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = modifier,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 200.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each key is built from the index and the item's hashCode through
                // ComposeUtils.concatInts. A null entry hashes to 0, still gets a key and a grid
                // slot, and draws nothing.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, role -> ComposeUtils.concatInts(index, role.hashCode()) },
                    contentType = { _, _ -> "grid_item" },
                ) { _, item: GridItemUiState? ->
                    item?.let {
                        GridItem(
                            uiState = it, onClick = onClick
                        )
                    }
                }
                if (uiState.filterEnabled) {
                    // Spanning all columns puts the reset button on its own row after the last
                    // item. For example, with 3 columns and 7 items it starts a new row below the
                    // seventh item.
                    item(
                        key = "reset_filter",
                        span = {
                            GridItemSpan(columnCount)
                        },
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ResetFilter(onClick = { onClick(ResetFilterClick) })
                        }
                    }
                }
            }
        }
        is PlaylistUiState.Error -> {
            // With a filter active, only the reset button is shown; otherwise the empty-collection
            // text is shown.
            if (uiState.filterEnabled) {
                ResetFilter(modifier = modifier, onClick = { onClick(ResetFilterClick) })
            } else {
                EmptyScreen(
                    stringResource(R.string.collection_playlist_empty_text)
                )
            }
        }
    }
}

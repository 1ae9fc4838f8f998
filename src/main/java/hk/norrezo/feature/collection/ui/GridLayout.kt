/*
 * Shows a full-size column, padded below the status bar, with the caller's toolbar on top and,
 * under it, content picked from the load state: the shared Loading component while loading, either
 * the reset-filter or the empty slot on error, and a lazy grid of the list on success. The caller
 * supplies every visual through slots, and this composable only chooses which slot to show and how
 * the grid is laid out.
 */
package hk.norrezo.feature.collection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.model.LoadUiState

@Composable
fun GridLayout(
    uiState: GridLayoutUiState,
    toolbar: @Composable ColumnScope.() -> Unit,
    empty: @Composable ColumnScope.() -> Unit,
    item: @Composable LazyGridItemScope.(Any) -> Unit,
    resetFilter: @Composable ColumnScope.() -> Unit,
    spanCount: Int = 2,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        toolbar()
        when (uiState.loadUiState) {
            is LoadUiState.Loading -> Loading()
            is LoadUiState.Error -> {
                when {
                    // When a filter is active, the reset-filter slot takes the place of the empty
                    // slot.
                    uiState.enableFilter -> resetFilter()
                    else -> empty()
                }

            }

            is LoadUiState.Success -> {
                // The grid has spanCount fixed columns. The 200dp bottom padding leaves extra
                // scroll room below the last row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(spanCount),
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 200.dp,
                    )
                ) {
                    // All items share one contentType, so the grid can reuse any item's
                    // composition for any other item.
                    items(
                        count = uiState.list.size,
                        // Position and content together keep keys unique when equal items repeat
                        key = { idx -> "${idx}_${uiState.list[idx].hashCode()}" },
                        itemContent = { item(uiState.list[it]) },
                        contentType = { "grid_item" }
                    )
                    if (uiState.enableFilter) {
                        // This row spans all spanCount columns, so it sits after the items as one
                        // full-width row. Item keys always begin with a digit, so "reset_filter"
                        // cannot clash with them.
                        item(
                            span = { GridItemSpan(spanCount) },
                            key = "reset_filter"
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                            ) { resetFilter() }
                        }
                    }
                }
            }
        }
    }
}

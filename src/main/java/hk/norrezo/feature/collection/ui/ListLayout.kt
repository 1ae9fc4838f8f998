/*
 * Lays out a full-screen list page with the toolbar first and the content below it. The content
 * depends on the load state. While loading, a loading indicator shows. On error, a scrollable
 * column shows the optional header and either the reset-filter slot or the empty slot. On success,
 * a lazy list shows the header, the items, the footer and the reset-filter slot, in that order.
 */
package hk.norrezo.feature.collection.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.model.LoadUiState

@Composable
fun ListLayout(
    listState: () -> LazyListState,
    uiState: ListLayoutUiState,
    toolbar: @Composable ColumnScope.() -> Unit,
    empty: @Composable ColumnScope.() -> Unit,
    item: @Composable LazyItemScope.(value: Any, index: Int) -> Unit,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable LazyItemScope.() -> Unit)? = null,
    resetFilter: (@Composable ColumnScope.() -> Unit)? = null,
    headerAlwaysOnTop: Boolean = false,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
    ) {
        toolbar()

        // Error goes to the same no-item view as an empty result, so callers cannot tell the two
        // apart here.
        List(uiState.loadUiState, noItem = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // In the no-item view the header shows only when headerAlwaysOnTop is set.
                if (header != null && headerAlwaysOnTop) {
                    header()
                }
                // An enabled filter with a reset slot shows the reset slot instead of the empty
                // slot, never both.
                if (resetFilter != null && uiState.enableFilter) {
                    resetFilter()
                } else {
                    empty()
                }
            }
        }, success = {
            LazyColumn(
                state = listState(),
                contentPadding = PaddingValues(bottom = 200.dp)
            ) {
                if (header != null) {
                    item("header", "header") {
                        header()
                    }
                }

                // Each key pairs the index with the hash, so equal values stay unique. For
                // example, two equal values at positions 0 and 1 get the keys (0, h) and (1, h).
                itemsIndexed(
                    items = uiState.list,
                    key = { index, value ->
                        index to value.hashCode()
                    },
                    contentType = { _, _ ->
                        "list_item"
                    },
                ) { index, value ->
                    item(value, index)
                }

                if (footer != null) {
                    item("footer", "footer") {
                        footer()
                    }
                }

                // The reset slot is appended after the footer even when the list has items.
                if (resetFilter != null && uiState.enableFilter) {
                    item("reset_filter", "reset_filter") {
                        // The Column gives resetFilter the ColumnScope receiver it needs inside a
                        // lazy item.
                        Column {
                            resetFilter()
                        }
                    }
                }
            }
        })
    }
}

@Composable
private fun List(
    uiState: LoadUiState,
    noItem: @Composable () -> Unit,
    success: @Composable () -> Unit,
) {
    // Loading renders neither slot.
    when (uiState) {
        is LoadUiState.Loading -> Loading()
        is LoadUiState.Error -> noItem()
        is LoadUiState.Success -> success()
    }
}

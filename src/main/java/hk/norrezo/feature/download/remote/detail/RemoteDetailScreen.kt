/*
 * Shows a paged list of remote items under a toolbar titled with the item name and lets the user
 * pick items for the next step. The screen holds no state of its own: the name, the selected ids
 * and the selected count come from uiState, rows come from the paging list, and taps go back out
 * through the callbacks. A bottom bar drawn over the list offers select-all while some items are
 * unselected, and a next button once at least one item is selected.
 */
package hk.norrezo.feature.download.remote.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.remote.detail.component.DescriptionText
import hk.norrezo.feature.download.remote.detail.component.Item

@Composable
fun RemoteDetailScreen(
    uiState: RemoteDetailUiState,
    list: LazyPagingItems<RemoteDetailUiState.Item>,
    onNavigation: () -> Unit,
    onSelect: (String) -> Unit,
    onSelectAll: () -> Unit,
    onNext: () -> Unit,
) {
    // Scaffold content padding is applied to the Box so the list starts below the toolbar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            Column {
                Toolbar(
                    stringResource(
                        R.string.download_remote_detail_title,
                        uiState.name
                    ),
                    onNavigation,
                )
            }
        },
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The error text appears only when refresh is not Loading and the list has zero items,
            // so during the first load the hint shows over an empty list instead of the error.
            val isEmpty by remember(list.loadState, list.itemCount) {
                derivedStateOf {
                    list.loadState.refresh != LoadState.Loading && list.itemCount == 0
                }
            }
            if (isEmpty) {
                DescriptionText(R.string.download_remote_detail_error)
            } else {
                Column {
                    // Text hint
                    DescriptionText(R.string.download_remote_detail_hint)
                    // List
                    LazyColumn(
                        modifier = Modifier,
                        contentPadding = LazyColumnExt.paddingValues(),
                    ) {
                        // Indexing the paging list makes it load pages as rows come into view; a
                        // null placeholder at an index renders no row.
                        items(list.itemCount) { index ->
                            list[index]?.let { item ->
                                val selected = uiState.selections.contains(item.id)
                                // The click lambda is remembered per onSelect and item, so each
                                // Item gets the same lambda across recompositions.
                                Item(item, selected, remember(onSelect, item) { { onSelect(item.id) } })
                            }
                        }
                    }
                }
            }
            // With 3 of 5 items selected the select-all button shows; with 5 of 5 it hides.
            val hasUnselectedItems by remember(uiState.selectedCount, list.itemCount) {
                derivedStateOf { uiState.selectedCount < list.itemCount }
            }
            // The bar is the last child of the Box, so it draws over the bottom of the list.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttonSelectAllVisible = hasUnselectedItems,
                buttonSelectAllText = stringResource(
                    R.string.download_remote_detail_text1,
                    uiState.selectedCount.toString(),
                ),
                buttonSelectAllOnClick = onSelectAll
            ) {
                // Next is hidden while the selected count is zero.
                if (uiState.selectedCount > 0) {
                    IconButton(
                        onClick = onNext,
                    ) {
                        ic_lookup.Render()
                    }
                }
            }
        }
    }
}

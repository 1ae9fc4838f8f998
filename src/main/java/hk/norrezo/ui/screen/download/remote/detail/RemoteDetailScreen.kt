/*
 * Renders a paged list of remote items that the user selects before moving on. The top bar shows a
 * toolbar titled with uiState.name. The body shows either an error description, or a hint above a
 * lazy list whose rows read their checked state from uiState.selections and report taps by item id
 * through onSelect. A bottom bar overlays the list with the selected count, a select-all action
 * and, when something is selected, a next button. All state arrives through uiState and the paging
 * items, and the screen only forwards events to its callbacks.
 */
package hk.norrezo.ui.screen.download.remote.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.download.remote.detail.component.DescriptionText
import hk.norrezo.ui.screen.download.remote.detail.component.Item

@Composable
internal fun RemoteDetailScreen(
    uiState: RemoteDetailUiState,
    list: LazyPagingItems<RemoteDetailUiState.Item>,
    onNavigation: () -> Unit,
    onSelect: (String) -> Unit,
    onSelectAll: () -> Unit,
    onNext: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Toolbar(
                    title = stringResource(R.string.download_remote_detail_title, uiState.name),
                    onNavigation = onNavigation,
                )
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Nothing to show once loading has finished without any items
            val isEmpty by remember(list.loadState, list.itemCount) {
                derivedStateOf {
                    // A refresh in Error state also counts as not loading, so a failed first load
                    // with no items shows the error text. While refresh is still Loading, an empty
                    // list keeps the hint and list visible.
                    list.loadState.refresh != LoadState.Loading && list.itemCount == 0
                }
            }
            if (isEmpty) {
                DescriptionText(id = R.string.download_remote_detail_error)
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DescriptionText(id = R.string.download_remote_detail_hint)
                    LazyColumn(contentPadding = LazyColumnExt.paddingValues()) {
                        items(count = list.itemCount) { index ->
                            val item = list[index]
                            // Indexing LazyPagingItems returns null for placeholders that are not
                            // loaded yet, and these slots render nothing until their data arrives.
                            if (item != null) {
                                // Selection lives in uiState rather than in the row and is matched
                                // by item id, so a row only shows its checked state after the
                                // caller updates uiState.selections.
                                val selected = item.id in uiState.selections
                                Item(item, selected) {
                                    onSelect(item.id)
                                }
                            }
                        }
                    }
                }
            }

            val hasUnselected by remember(uiState.selectedCount, list.itemCount) {
                // This compares counts only. For example, 3 selected out of 5 items gives true,
                // and 5 out of 5 gives false. The value is passed as isNoneSelected.
                derivedStateOf { uiState.selectedCount < list.itemCount }
            }
            // It is aligned to the bottom of the same Box as the content, so it is drawn on top of
            // the last rows of the list.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = hasUnselected,
                text = stringResource(
                    R.string.download_remote_detail_text1,
                    uiState.selectedCount.toString(),
                ),
                onSelectAllClick = onSelectAll,
            ) {
                // The next action is hidden at zero selections, so onNext can only be triggered
                // when at least one item is selected.
                if (uiState.selectedCount > 0) {
                    IconButton(onClick = onNext) {
                        downloadIcon()
                    }
                }
            }
        }
    }
}

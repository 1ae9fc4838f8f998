/*
 * Shows a paged list of restore download items under a top bar, where the user picks items and
 * then continues. The screen holds no state of its own. The caller supplies the count, the
 * selection check and the callbacks. The back button calls onNavigation, the download action calls
 * onNext, and a row tap passes that row's item to onSelect.
 */
package hk.norrezo.feature.download.restore.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.restore.select.component.SelectError
import hk.norrezo.feature.download.restore.select.component.SelectListItem

import kotlinx.coroutines.flow.Flow

@Composable
fun SelectScreen(
    count: Int,
    listFlow: Flow<PagingData<RestoreDownloadItem>>,
    isSelected: (RestoreDownloadItem) -> Boolean,
    onNavigation: () -> Unit,
    onNext: () -> Unit,
    onSelect: (item: RestoreDownloadItem) -> Unit,
) {
    // Padding for the system bars is applied before the background, so the background colour fills
    // only the area inside the bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        stringResource(R.string.restore_select_top_title),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation,
                    )
                },
                actions = {
                    // The download action is only offered while the count is not positive
                    if (count <= 0) {
                        ToolbarDownloadButton(onClick = onNext)
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This gets the same count that decides whether the download action is shown, and it
            // sits above the list.
            SelectError(count)
            // The collected items update itemCount as more pages arrive and cause recomposition
            // when they do.
            val list = listFlow.collectAsLazyPagingItems()
            LazyColumn {
                // Reading list[index] asks Paging to load nearby pages, and a null placeholder for
                // a page not yet loaded renders nothing.
                items(
                    count = list.itemCount,
                ) { index ->
                    val item = list[index] ?: return@items
                    // The row's selected flag is the negation of isSelected, so a predicate result
                    // of false renders the row as selected, and true renders it as not selected.
                    SelectListItem(selected = !isSelected(item), item = item, onClick = { onSelect(item) })
                }
            }
        }
    }
}

package hk.norrezo.ui.screen.download.restore.select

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton
import hk.norrezo.ui.screen.download.restore.select.component.SelectError
import hk.norrezo.ui.screen.download.restore.select.component.SelectListItem
import kotlinx.coroutines.flow.Flow

/**
 * Screen for selecting downloaded items to restore.
 *
 * @param count Value shown by [SelectError]; the next button is only shown when it is not positive
 * @param listFlow The flow of items to display
 * @param isSelected Function to determine if an item is selected
 * @param onNavigation Function to handle navigation
 * @param onNext Function to handle continuing to the next screen
 * @param onSelect Function to handle item selection
 */
@Composable
fun SelectScreen(
    count: Int,
    listFlow: Flow<PagingData<RestoreDownloadItem>>,
    isSelected: (RestoreDownloadItem) -> Boolean,
    onNavigation: () -> Unit,
    onNext: () -> Unit,
    onSelect: (RestoreDownloadItem) -> Unit,
) {
    // systemBarsPadding keeps the whole scaffold, app bar included, clear of the status and
    // navigation bars.
    Scaffold(
        Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            // App bar with navigation and restore button
            CenterAlignedTopAppBar(title = ComposableSingletonsSelectScreen.selectTitleLambda, navigationIcon = {
                ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) {
                    onNavigation()
                }
            }, actions = {
                if (count <= 0) {
                    // The download action appears only while count is zero or negative. Any
                    // positive count removes it from the bar, so onNext cannot be reached from
                    // here.
                    ToolbarDownloadButton(onNext)
                }
            })
        },
        content = { paddingValues ->
            // Main content with item list
            Column(
                Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SelectError receives count on every composition and sits above the list. Whether
                // it shows anything is decided inside it.
                SelectError(count)
                // Collecting here ties the paging subscription to this composition. Rows update as
                // new PagingData arrives from listFlow.
                val pagingItems = listFlow.collectAsLazyPagingItems()
                LazyColumn {
                    // Reading pagingItems[index] also tells Paging which position is being viewed,
                    // so more pages load as the list scrolls. Placeholder positions return null
                    // and are skipped, leaving no row for them.
                    items(pagingItems.itemCount) { index ->
                        pagingItems[index]?.let { item ->
                            val selected = !isSelected(item)
                            // Selection state is read through isSelected on each composition
                            // rather than stored per row. A change made by onSelect appears once
                            // the caller recomposes this screen.
                            SelectListItem(
                                checked = selected,
                                item = item,
                                onClick = { onSelect(item) }
                            )
                        }
                    }
                }
            }
        })
}

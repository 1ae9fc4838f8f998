package hk.norrezo.feature.download.remote.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun RemoteDetailRoute(
    model: RemoteDetailViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below started, so state can lag until the screen
    // returns.
    val state by model.uiState.collectAsStateWithLifecycle()
    val items = model.list.collectAsLazyPagingItems()
    // onSelectAll and onNext read the items currently loaded by paging, so pages not yet
    // fetched are never passed to the view model.
    RemoteDetailScreen(
        uiState = state,
        list = items,
        onNavigation = model::onNavigation,
        onSelect = model::select,
        onSelectAll = { model.selectAll(items.itemSnapshotList.items) },
        onNext = { model.next(items.itemSnapshotList.items) },
    )
}

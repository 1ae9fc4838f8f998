/*
 * Connects RemoteDetailScreen to a Hilt-provided RemoteDetailViewModel. It collects the model's UI
 * state with lifecycle awareness, collects its paged list, and forwards user actions to the model.
 */
package hk.norrezo.ui.screen.download.remote.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import hk.norrezo.ui.ext.ScreenView

@Composable
fun RemoteDetailRoute(
    model: RemoteDetailViewModel = hiltViewModel(),
) {
    ScreenView("download_remote_detail")

    val uiState by model.uiState.collectAsStateWithLifecycle()
    val items = model.list.collectAsLazyPagingItems()

    // Select-all and next receive only items already loaded in the paging snapshot, not pages that
    // have not been fetched yet.
    RemoteDetailScreen(
        uiState,
        items,
        model::onBack,
        model::select,
        { model.selectAll(items.itemSnapshotList.items) },
        { model.next(items.itemSnapshotList.items) }
    )
}

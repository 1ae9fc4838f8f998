/*
 * Connects a Hilt-provided ModuleDetailViewModel to ModuleDetailScreen by collecting its state and
 * paged list, then sending screen events back to view model methods.
 */
package hk.norrezo.ui.screen.category.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun ModuleDetailRoute(
    model: ModuleDetailViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val list = model.list.collectAsLazyPagingItems()

    ModuleDetailScreen(
        uiState = uiState,
        list = list,
        onBack = model::onBack,
        onAddToPlaylist = { model.addToPlaylist(list.itemSnapshotList.items) },
        onDownload = { model.download(list.itemSnapshotList.items) },
        onShuffle = model::onShuffle,
        onClick = model::onClick,
    )
}

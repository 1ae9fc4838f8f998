/*
 * Connects the module view model to ModuleDetailScreen: state and paged items are collected here,
 * and each screen action calls back into the view model.
 */
package hk.norrezo.feature.profile.category.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * Loading the data for the [ModuleDetailScreen]
 */
@Composable
fun ModuleDetailRoute(
    modelModule: ModuleDetailViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least started.
    val uiState by modelModule.uiState.collectAsStateWithLifecycle()
    val lazyPagingItems = modelModule.list.collectAsLazyPagingItems()
    // Playlist and download send only the items loaded in the current snapshot, not the whole
    // paged source.
    ModuleDetailScreen(
        uiState = uiState,
        lazyPagingItems = lazyPagingItems,
        addItemsToPlaylist = { modelModule.addToPlaylist(lazyPagingItems.itemSnapshotList.items) },
        downloadItems = { modelModule.download(lazyPagingItems.itemSnapshotList.items) },
        onShuffle = modelModule::onShuffle,
        onClick = modelModule::onClick,
    )
}

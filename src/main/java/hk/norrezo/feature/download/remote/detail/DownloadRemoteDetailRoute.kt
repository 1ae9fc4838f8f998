/*
 * Wires the remote download detail screen to its view model. It collects the UI state with
 * lifecycle awareness and the paging flow as lazy items, then hands both, plus back-navigation and
 * selection callbacks, to the screen.
 */
package hk.norrezo.feature.download.remote.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.ui.LocalNavController

@Composable
fun DownloadRemoteDetailRoute(
    controller: NavController = LocalNavController.current,
    model: DownloadRemoteDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val pagingList = model.list.collectAsLazyPagingItems()
    // The select-all and next lambdas pass only the items the paging snapshot has loaded so far,
    // read at the moment of the click, so items not yet loaded are left out.
    DownloadRemoteDetailScreen(
        state,
        pagingList,
        controller::popBackStack,
        model::select,
        { model.selectAll(pagingList.itemSnapshotList.items) },
        { model.next(pagingList.itemSnapshotList.items) },
    )
}

/*
 * Pages restore download items for the devices given in the saved-state parameters and lets the
 * user toggle items into a selection. The list flow pages through the repository with page numbers
 * starting at 1. `onNext` fetches the full item list without paging, drops every item whose
 * content id is in the selection, queues the rest with `pendingRestore`, then calls
 * `loginSuccess`. `selections` is a Compose state list that both the UI and `onNext` read.
 */
package hk.norrezo.feature.download.restore.select

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.RestoreSelectParams
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.feature.download.restore.RestoreDownloadRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider
) : ViewModel() {

    /**
     * The "restoreSelect" entry must be present, or construction throws a NullPointerException.
     */
    private val restoreSelect = savedStateHandle.get<RestoreSelectParams>("restoreSelect")!!

    private val pageSize = 20
    /**
     * The pager is built on first access, and `cachedIn` keeps loaded pages in `viewModelScope` so
     * collectors share them.
     */
    val list: Flow<PagingData<RestoreDownloadItem>> by lazy { createList() }

    val selections = mutableStateListOf<RestoreDownloadItem>()
    val target by lazy {
        restoreSelect.targetCount
    }

    private fun createList() = Pager(
        config = PagingConfig(
            pageSize = pageSize,
        ),
        pagingSourceFactory = { createPagingSource() }
    ).flow.cachedIn(viewModelScope)

    /**
     * A new source is created each time the pager invalidates, and `devices` must be non-null
     * here.
     */
    private fun createPagingSource() = PagingDataSource(devices = restoreSelect.devices!!)

    fun onNavigation() {
        navController.run(::navigateBack)
    }

    private fun navigateBack(controller: NavController) {
        controller.popBackStack()
    }

    fun onNext() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val restoreDownloadContent =
                    restoreDownloadRepository.listItems(restoreSelect.devices!!, false)
                // Selections are matched by `contentId`, not by item equality, so fetched items
                // that are equal by id count as selected.
                val selectionSet = selections.map { it.contentId }.toHashSet()
                // keep only the items whose content id is not in the selection
                val targetList =
                    restoreDownloadContent.list.filter { !selectionSet.contains(it.contentId) }
                restoreDownloadRepository.pendingRestore(targetList)

                // This is reached only if listing and queuing both succeed; any exception is
                // printed and swallowed, so the caller gets no failure signal.
                actionDispatcher.loginSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onSelect(item: RestoreDownloadItem) {
        viewModelScope.launch {
            try {
                // The toggle relies on `RestoreDownloadItem` equality, so selecting the same item
                // twice removes it.
                if (selections.contains(item)) {
                    selections.remove(item)
                } else {
                    selections.add(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PagingDataSource(private val devices: Array<DownloadDevice>) :
        PagingSource<Int, RestoreDownloadItem>() {
        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, RestoreDownloadItem> {
            return try {
                // The initial load has no key and starts at page 1; for example, a non-empty page
                // 3 gives nextKey 4.
                val key = params.key ?: 1
                val restoreDownloadContent =
                    restoreDownloadRepository.listItems(devices, true, key)
                // an empty page ends the list
                LoadResult.Page(
                    data = restoreDownloadContent.list,
                    prevKey = null,
                    nextKey = if (restoreDownloadContent.list.isEmpty()) null else key + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // An Error result lets Paging show the failure and retry instead of ending the
                // list.
                LoadResult.Error(e)
            }
        }

        /**
         * The refresh key is the page number of the page closest to the anchor position.
         */
        override fun getRefreshKey(state: PagingState<Int, RestoreDownloadItem>) = state.anchorPosition?.let {
            // Since `prevKey` is always null here, this returns `nextKey - 1`; a last page with
            // null `nextKey` yields null, so the refresh starts again at page 1.
            state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
        }
    }
}

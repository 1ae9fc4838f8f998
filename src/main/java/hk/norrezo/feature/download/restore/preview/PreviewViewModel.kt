/*
 * Supplies a paged list of restore-download items for one device read from saved navigation state,
 * along with a title and a back action. The pager, built lazily on first access to list, creates a
 * fresh PagingDataSource on each refresh. Each source asks the repository for numbered pages,
 * passing that device in a one-element array. The flow is cached in the view model scope, so
 * collectors share loaded pages until the view model is cleared.
 */
package hk.norrezo.feature.download.restore.preview

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.feature.download.restore.RestoreDownloadRepository

import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {
    /**
     * Throws if the "device" argument is missing, so the screen must be opened with it.
     */
    private val device: DownloadDevice = savedStateHandle.get<DownloadDevice>("device")!!

    val title = mutableStateOf(device.name)
    val list by lazy { listFlow(this) }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    inner class PagingDataSource(private val devices: Array<DownloadDevice>) :
        PagingSource<Int, RestoreDownloadItem>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RestoreDownloadItem> {
            return try {
                // A null key marks the first load, so paging starts at page 1; prevKey stays null,
                // so loading only runs forward.
                val page = params.key ?: 1
                val response = restoreDownloadRepository.listItems(devices, true, page)
                // An empty page ends the list.
                LoadResult.Page(
                    data = response.list,
                    prevKey = null,
                    nextKey = if (response.list.isEmpty()) null else page + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, RestoreDownloadItem>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val page = state.closestPageToPosition(anchorPosition)
                // With prevKey always null, this takes nextKey minus one, e.g. nextKey 4 gives
                // page 3; a final page with null nextKey gives null, so refresh restarts at page
                // 1.
                page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
            }
        }
    }

    private companion object {
        private const val PAGE_SIZE = 20
        private fun listFlow(vm: PreviewViewModel) = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = { pagingSource(vm) }
        )
            .flow
            .cachedIn(vm.viewModelScope)

        private fun pagingSource(vm: PreviewViewModel): PagingSource<Int, RestoreDownloadItem> {
            return vm.PagingDataSource(arrayOf(vm.device))
        }
    }
}

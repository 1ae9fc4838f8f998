/*
 * Holds the state for the restore preview screen: it reads a device from the saved navigation
 * arguments, exposes that device's name as a title, and builds a paged stream of album items for
 * that device. Pages are numbered from 1, and each load asks the repository for one page. Any
 * exception, including an empty page, becomes an error result. The flow is cached in the view
 * model scope so collectors share loaded pages while the view model lives.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult
import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.model.DownloadDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RestorePreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
) : ViewModel() {

    val title: MutableState<String> = mutableStateOf("")

    /**
     * The "device" argument must be in the saved state, or the !! throws while the view model is
     * being created.
     */
    val device: DownloadDevice = savedStateHandle.get<DownloadDevice>("device")!!

    init {
        title.value = device.name
    }

    /**
     * Declared inner so each load can reach the enclosing view model's repository.
     */
    inner class PagingDataSource(private val devices: Array<DownloadDevice>) : PagingSource<Int, RestoreDownloadResult.Item>() {

        /**
         * Uses the page nearest the last viewed position: one past its previous key, or else one
         * before its next key. Because prevKey is always null here, a page with nextKey 4 yields
         * 3.
         */
        override fun getRefreshKey(state: PagingState<Int, RestoreDownloadResult.Item>): Int? {
            return state.anchorPosition?.let {
                val page = state.closestPageToPosition(it)
                page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RestoreDownloadResult.Item> {
            return try {
                val key = params.key ?: 1
                val result = restoreDownloadRepository.listItems(devices = devices, isAlbum = true, page = key)
                // An empty page throws here, so reaching a page with no items ends loading through
                // the error path below.
                require(result.list.isNotEmpty())
                // A null prevKey means no page is ever loaded backward. The next key is one
                // higher, so key 1 gives next key 2.
                LoadResult.Page(data = result.list, prevKey = null, key.plus(1))

            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error(e)
            }
        }
    }

    /**
     * The lazy delegate builds the Pager on the first read, and later reads return that same
     * cached flow. The page size is not passed to the repository, which receives only the page
     * number.
     */
    val list: Flow<PagingData<RestoreDownloadResult.Item>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { PagingDataSource(arrayOf(device)) }
        ).flow.cachedIn(viewModelScope)
    }

}

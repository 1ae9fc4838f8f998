/*
 * Backs a screen that pages through downloaded items from the devices in the saved params and lets
 * the user mark items. Pages of 20 come from the repository with restore = true. Taps toggle items
 * in a Compose snapshot list. next() lists the devices again with restore = false, drops every
 * item whose content id was selected, queues the rest with pendingRestore, and then calls
 * loginSuccess on the dispatcher.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.select

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult.Item
import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.RestoreSelectParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RestoreSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    /**
     * The params are read once at construction and must exist under this key. Their devices must
     * also be non-null before list is collected or next() runs.
     */
    private val restoreSelect = savedStateHandle.get<RestoreSelectParams>("restoreSelect")!!.also { Log.d("test_restore", "restoreSelect=$it") }

    /**
     * The pager is built on first access. cachedIn keeps loaded pages in viewModelScope, so later
     * collectors reuse them instead of reloading from page 1.
     */
    val list: Flow<PagingData<Item>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { PagingDataSource(devices = restoreSelect.devices!!) }
        )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * The selections list is not capped at this count anywhere in the view model.
     */
    val target: Int by lazy { restoreSelect.targetCount }

    val selections: SnapshotStateList<Item> = mutableStateListOf<Item>()

    fun itemClick(item: Item) {
        viewModelScope.launch {
            try {
                // Membership uses Item equality, so an item is never added twice. A second tap on
                // the same item removes it again.
                when (selections.contains(item)) {
                    true -> selections.remove(element = item)
                    else -> selections.add(element = item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun next() {
        viewModelScope.launch(context = Dispatchers.Default) {
            try {
                // This call passes no page key, unlike the paging source.
                val result = restoreDownloadRepository.listItems(devices = restoreSelect.devices!!, restore = false)
                // Items whose content id was not selected are queued for restore
                val selectedIds = selections.map { it.contentId }.toHashSet()
                val list = result.list.filterNot { item -> selectedIds.contains(element = item.contentId) }
                restoreDownloadRepository.pendingRestore(list = list)
                // This runs only after pendingRestore returns. Any exception earlier in the block
                // is printed and skips it.
                actionDispatcher.loginSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No page ever sets prevKey, so getRefreshKey resolves through nextKey - 1. For example, a
     * page with nextKey 4 refreshes from key 3.
     */
    inner class PagingDataSource(private val devices: Array<DownloadDevice>) : PagingSource<Int, Item>() {
        /**
         * Gives the page number of the page closest to the anchor position as the key to reload from.
         */
        override fun getRefreshKey(state: PagingState<Int, Item>): Int? = state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> = try {
            // Paging starts at key 1 and moves only forward, one key per non-empty page.
            val key = params.key ?: 1
            val result = restoreDownloadRepository.listItems(devices = devices, restore = true, key = key)
            // An empty page has no next key, so a device list whose last page is empty ends paging as
            // a normal end.
            LoadResult.Page(
                data = result.list,
                prevKey = null,
                nextKey = if (result.list.isEmpty()) null else key + 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning an Error lets Paging report the failure in its load state instead of
            // throwing to the collector.
            LoadResult.Error(throwable = e)
        }
    }
}

/*
 * Builds the history list for HistoryFragment. Rows come from the DAO ordered by date, each is
 * wrapped in a DebugHistoryVH.VM, and its content is filled from the object cache by product id.
 */
package com.ralvolin.moov.fragment.paging.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.fragment.viewholder.DebugHistoryVH
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject

class HistoryViewModel @Inject constructor(
        historyRepository: HistoryRepository,
        objectCache: ObjectCache
) : ViewModel() {

    val list: LiveData<PagedList<BaseVM>>

    init {
        val factory = historyRepository.productHistoryDao.loadOrderByDate()
                .map<BaseVM> { h ->
                    DebugHistoryVH.VM(h).let {
                        // The cache is read as each row is loaded, not once for the whole list.
                        it.content = objectCache.getContent(h.product.id)
                        it
                    }
                }
        // Page size 10; by default the first load is three pages, so 30 rows.
        list = LivePagedListBuilder(factory, 10).build()
    }
}

/*
 * Builds a list's contents on the Default dispatcher, waits for them, then posts them into the
 * given live data.
 */
package com.ralvolin.moov.fragment.collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadListLiveData(viewModel: CollectionViewModel, liveData: CollectionViewModel.ListLiveData, tag: String?) {
    val deferredRespond = async(Dispatchers.Default) {
        // The six named tags all build a child list with the current filter; null or any other tag
        // builds the main list.
        when (tag) {
            "PAB" -> liveData.createChild(tag, viewModel.filterInfo)
            "PAT" -> liveData.createChild(tag, viewModel.filterInfo)
            "PCO" -> liveData.createChild(tag, viewModel.filterInfo)
            "STARRED_SONGS" -> liveData.createChild(tag, viewModel.filterInfo)
            "STARRED_VIDEO" -> liveData.createChild(tag, viewModel.filterInfo)
            "MY_PLAYLIST" -> liveData.createChild(tag, viewModel.filterInfo)
            else -> liveData.createMain()
        }
    }
    val respond = deferredRespond.await()
    liveData.postValue(respond)
}

/*
 * Posts to bottomSheetEvent, from the default dispatcher, whether hasDownloadItem finds downloads
 * among the list's audio content ids.
 */
package com.ralvolin.moov.fragment.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.more(): Unit = coroutineScope {
    withContext(Dispatchers.Default) {
        // A null list or a null id result gives false.
        val isContain = list.value?.let { ids -> (audioContentIds(ids)?.let { hasDownloadItem(it) } ?: false) } ?: false
        bottomSheetEvent.postValue(isContain)
    }
}

/*
 * Builds the starred-audio bottom sheet off the main thread and posts it to bottomSheetEvent for
 * observers to show.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectionViewModel.showStarAudioBottomSheetBody(isFilterEnable: Boolean) {
    withContext(Dispatchers.Default) {
        try {
            // toBlocking().first() blocks a Default dispatcher thread until each source emits
            // once.
            val isAutoDownloadOn =
                downloadManager.isAutoDownloadOn(
                    "STARRED_SONGS",
                    ""
                ).toBlocking().first()
            val hasDownloadItem =
                collectionHelper.isStaredSongDownloadedItemExist().toBlocking().first()
            // Keeps audio entries that are not off-air; a null list passes null ids on.
            val contentVMs = list.value?.filter {
                it.refType == "ADO" && !contentProvider.isOffair(
                    it.refValue
                )
            }?.map { it.refValue }
            bottomSheetEvent.postValue(
                CollectionsAudioBottomSheet.newInstance(
                    tag.value!!,
                    contentVMs,
                    isFilterEnable,
                    isAutoDownloadOn,
                    hasDownloadItem
                )
            )
        } catch (e: Exception) {
            // Any failure is only printed, so no sheet is posted.
            e.printStackTrace()
        }
    }
}

/*
 * Wraps each content id in a content item filled from the view model's cached content.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.audio.utils.MediaIDHelper

suspend fun CollectionViewModel.StarSongLiveData.inflateContents(starSongList: List<String>?): List<ContentVM> {
    val content = ArrayList<ContentVM>()
    // Null or empty input gives an empty list.
    if (starSongList.isNullOrEmpty()) {
        return content
    }

    for (i in starSongList.indices) {
        val contentId = starSongList[i]
        val c = collectionViewModel.contentProvider.cachedContent(contentId)
        // The index becomes the item's position, so the third id gets 2.
        val vm = ContentVM(20, "ADO", contentId, i, MediaIDHelper.createMediaIDFromStarSong(contentId))
        vm.content = c
        content.add(vm)
    }
    return content
}

/*
 * Turns content ids into video entries, each carrying its cached content and a media id built from
 * the star-video id.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.audio.utils.MediaIDHelper

private suspend fun CollectionViewModel.inflateContentsBody(contentIds: List<String>): List<ContentVM> {
    return ArrayList<ContentVM>().apply {
        // Entries keep input order and receive their index in the list.
        contentIds.forEachIndexed { index, contentId ->
            val content = contentProvider.cachedContent(contentId)
            add(
                ContentVM(
                    19,
                    "VDO",
                    contentId,
                    index,
                    MediaIDHelper.createMediaIDFromStarVideo(contentId)
                ).apply {
                    this.content = content
                }
            )
        }
    }
}

/*
 * Rebuilds star-song items from cached ones by taking their content ids in order and inflating
 * them again.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.adapter.model.ContentVM

suspend fun CollectionViewModel.StarSongLiveData.fetchFromCache(cache: List<ContentVM>?): List<ContentVM> {
    val list = cache!!.map { it.contentId }
    return inflateContents(list)
}

/*
 * Rebuilds entries by re-inflating the content ids already in the given list.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.adapter.model.ContentVM

private suspend fun CollectionViewModel.StarVideoLiveData.fetchFromCacheBody(list: List<ContentVM>): List<ContentVM> {
    return inflateContents(list.map { it.contentId })
}

/*
 * Filters the playlist's content ids off the main thread, then either toasts that nothing is
 * available or hands the title, image and ids to the caller.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import com.ralvolin.moov.R
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addToPlaylistContents(model: UserPlaylistViewModel, block: (String, String, Array<out String>) -> Unit) {
    val availableList = withContext(Dispatchers.Default) {
        // Items with no cached entry stay in the list, because only an explicit off-air flag
        // removes them.
        model.list.value?.let { items -> model.contentIds(items) }
                ?.filter { id -> model.contentProvider.cachedContent(id)?.isOffair != true }
    }

    if (availableList.isNullOrEmpty()) {
        // No available items
        toast(model.context, if (model.filterInfo.isEnable) R.string.filter_hint_edit_no_item else R.string.collection_edit_no_result)
    } else block(model.title.value ?: "", model.image.value ?: "", availableList.toTypedArray())
}

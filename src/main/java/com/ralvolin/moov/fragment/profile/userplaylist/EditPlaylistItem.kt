/*
 * Turns every ContentVM in the current playlist into an edit key, then either shows a toast when
 * there are none or passes the keys with the title and image to block.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editPlaylistItem(
    model: UserPlaylistViewModel,
    block: (title: String, image: String, ids: Array<String>) -> Unit
) {
    val ids = withContext(Dispatchers.Default) {
        // For example, databaseId 3 and contentId abc give UPL_3_abc; items of other types are
        // left out.
        model.list.value?.let { list ->
            // Item keys combine the database id and the content id
            list.filterIsInstance<ContentVM>().map {
                "UPL_${it.databaseId}_${it.contentId}"
            }
        }
    }
    if (ids.isNullOrEmpty()) {
        // The message differs when the model's filter is enabled.
        toast(
            model.context,
            if (model.filterInfo.isEnable) R.string.filter_hint_edit_no_item else R.string.collection_edit_no_result
        )
    } else {
        val title = model.title.value ?: ""
        val image = model.image.value ?: ""
        block(title, image, ids.toTypedArray())
    }
}

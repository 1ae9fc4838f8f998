/*
 * Unbookmarks the playlist on a background dispatcher and blocks for the first result, then toasts
 * the title and runs the block.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import com.ralvolin.moov.R
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deletePlaylist(model: UserPlaylistViewModel, block: () -> Unit) {
    try {
        withContext(Dispatchers.Default) {
            // A null id throws here, so neither the toast nor the block runs.
            model.bookmarkManager.unBookmark("UPL", model.playlistId.value!!).toBlocking().first()
        }
        toast(model.context, R.string.my_collection_removed1, model.title.value ?: "")
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

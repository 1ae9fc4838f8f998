/*
 * Checks whether the playlist is shared and, on the IO dispatcher, whether any of its audio items
 * are downloaded, then passes both flags to the block.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmDeletePlaylist(model: UserPlaylistViewModel, block: (Boolean, Boolean) -> Unit) {
    val shared = model.checkPlaylistShared(model.playlistId.value)
    val downLoaded = withContext(Dispatchers.IO) {
        val ids = model.list.value?.let { model.audioContentIds(it) }
        ids != null && model.hasDownloadItem(ids)
    }
    block(shared, downLoaded)
}

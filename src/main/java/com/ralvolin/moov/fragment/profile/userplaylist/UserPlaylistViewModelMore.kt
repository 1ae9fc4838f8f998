/*
 * Gathers the auto-download flag, offline state and downloaded entries for the current list, then
 * passes them to a callback.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPlaylistViewModel.more(playlistId: String, block: (Boolean, Boolean, List<String>) -> Unit) {
    val list = list.value ?: return
    try {
        val autoDownloadEnabled = isAutoDownloadOn(playlistId)
        val downloaded = withContext(Dispatchers.Default) {
            downloaded(list)
        }
        val offline = withContext(Dispatchers.IO) {
            offline(list)
        }
        // Arguments go in as flag, offline, downloaded; a throw in any step above skips the
        // callback entirely.
        block(autoDownloadEnabled, offline, downloaded)
    } catch (e: Exception) {
        // failures are silently ignored
    }
}

/*
 * Runs the model's IO step, then builds an id list on the default dispatcher, and calls block only
 * when that list has entries.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun disableAutoDownload(
    model: UserPlaylistViewModel,
    block: (ids: Array<String>) -> Unit
) {
    // withContext suspends until the IO step finishes, so the list below is built only afterwards.
    withContext(Dispatchers.IO) {
        disableAutoDownloadIo(model, block)
    }
    val ids = withContext(Dispatchers.Default) {
        disableAutoDownloadList(model)
    }
    if (ids.isNullOrEmpty()) return
    block(ids.toTypedArray())
}

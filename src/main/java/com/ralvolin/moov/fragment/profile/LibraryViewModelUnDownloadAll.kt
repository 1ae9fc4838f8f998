/*
 * Sends dialogManager event 15 from the default dispatcher, with a Bundle holding the list's audio
 * content ids and a show-toast flag set to true.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.unDownloadAll(): Unit = coroutineScope {
    withContext(Dispatchers.Default) {
        dialogManager.sendEvent(
            15,
            Bundle().apply {
                // A null list or a null id result stores a null array under this key.
                putStringArray("KEY_ARGS_CONTENT_IDS", list.value?.let { audioContentIds(it) }?.toTypedArray())
                putBoolean("KEY_ARGS_IS_SHOW_TOAST", true)
            })
    }
}

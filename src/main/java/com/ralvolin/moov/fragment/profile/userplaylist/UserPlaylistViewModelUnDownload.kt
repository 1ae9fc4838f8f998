/*
 * Opens SelectActivity with the playlist image and the playlist's audio content ids, leaving out
 * items whose cached copy is off-air.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.content.Intent
import com.ralvolin.moov.activity.select.SelectActivity
import com.ralvolin.moov.arch.appContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPlaylistViewModel.unDownload() {
    withContext(Dispatchers.Default) {
        list.value?.also {
            val contentIds = audioContentIds(it)
                ?.filterNot {
                    // Items with no cached entry count as on-air and stay in the list.
                    contentProvider.cachedContent(it)?.isOffair ?: false
                } ?: return@withContext
            val intent = Intent(context, SelectActivity::class.java)
            // The new-task flag is needed because the start goes through the application context,
            // not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("KEY_ARGS_TYPE", 3)
            intent.putExtra("KEY_ARGS_CONTENTS", contentIds.toTypedArray())
            intent.putExtra("KEY_ARGS_IMAGE", image.value ?: "")
            appContext(this@unDownload).startActivity(intent)
            return@withContext
        }
    }
}

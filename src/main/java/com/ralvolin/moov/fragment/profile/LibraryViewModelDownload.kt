/*
 * Adds a suspending download action to LibraryViewModel that, on the default dispatcher, posts the
 * list's audio content ids to downloadEvent or shows a no-songs toast.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.R
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.download(): Unit = coroutineScope {
    withContext(Dispatchers.Default) {
        try {
            val ids = list.value?.let { audioContentIds(it) }
            // A null list, a null id result and an empty result all end in the toast.
            if (ids.isNullOrEmpty()) context.toast(R.string.profile_current_no_songs)
            else downloadEvent.postValue(ids)
        } catch (e: Exception) {
            // Any Exception is only printed, so the caller is not failed.
            e.printStackTrace()
        }
    }
}

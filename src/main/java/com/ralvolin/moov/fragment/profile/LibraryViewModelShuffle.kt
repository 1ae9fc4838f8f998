/*
 * Starts shuffled playback by posting a shuffle media id to playEvent, or shows a no-songs toast
 * when the list gives no audio content ids.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.shuffle(): Unit = coroutineScope {
    withContext(Dispatchers.Default) {
        val ids = list.value?.let { audioContentIds(it) }
        if (ids.isNullOrEmpty()) context.toast(R.string.profile_current_no_songs)
        else playEvent.postValue(MediaIDHelper.createMediaIDFromShuffleProfile(refType, refValue))
    }
}

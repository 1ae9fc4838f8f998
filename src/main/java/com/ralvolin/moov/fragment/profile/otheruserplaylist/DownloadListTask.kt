/*
 * Posts the list's audio IDs as a download event, or a no-songs toast when the IDs are empty; a
 * null list or null IDs post nothing.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import com.ralvolin.moov.R

internal fun OUserPlaylistViewModel.downloadListTask() {
    list.value?.let { records ->
        records.audioContentIds()?.let { ids ->
            if (ids.isEmpty()) {
                toastEvent.postValue(R.string.profile_current_no_songs)
            } else {
                downloadEvent.postValue(ids)
            }
        }
    }
}

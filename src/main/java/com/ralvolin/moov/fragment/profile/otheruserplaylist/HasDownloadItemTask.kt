/*
 * Returns hasDownloadItem for the list's audio IDs, or false when the list or its IDs are null.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

internal fun OUserPlaylistViewModel.hasDownloadItemTask(): Boolean {
    return list.value?.let { list ->
        val ids = list.audioContentIds()
        ids?.let {
            hasDownloadItem(it)
        }
    } ?: false
}

/*
 * Bookmarks the current profile, blocking for the first result; a null profile is skipped and
 * failures are only printed.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

internal fun OUserPlaylistViewModel.bookmarkProfileTask() {
    try {
        val profile = profile.value
        if (profile != null) {
            bookmarkManager.bookmark(profile).toBlocking().first()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Callback that forwards a nullable bookmark state from the playlist to its fragment's
 * updateBookmark.
 */
package com.ralvolin.moov.fragment.profile

class PlaylistImplBookmarkCallback(private val playlist: LibraryFragment.PlaylistImpl) : (Boolean?) -> Unit {
    override fun invoke(isBookmark: Boolean?) {
        playlist.fragment.updateBookmark(isBookmark)
    }
}

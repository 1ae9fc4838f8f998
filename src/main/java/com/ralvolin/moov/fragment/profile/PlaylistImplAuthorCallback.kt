/*
 * Callback that forwards each author string it receives to the playlist's updateAuthor.
 */
package com.ralvolin.moov.fragment.profile

class PlaylistImplAuthorCallback(private val playlist: LibraryFragment.PlaylistImpl) : (String) -> Unit {
    override fun invoke(author: String) {
        playlist.updateAuthor(author)
    }
}

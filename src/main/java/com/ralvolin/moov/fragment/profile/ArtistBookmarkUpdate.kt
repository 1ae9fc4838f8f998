/*
 * Callback that passes a nullable bookmark state straight to the fragment's updateBookmark().
 */
package com.ralvolin.moov.fragment.profile

internal class ArtistBookmarkUpdate(private val impl: LibraryFragment.ArtistImpl) :
        (Boolean?) -> Unit {

    override fun invoke(t: Boolean?) {
        impl.fragment.updateBookmark(t)
    }
}

/*
 * Forwards each nullable bookmark state it receives, null included, unchanged to the fragment's
 * updateBookmark.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumBookmarkCallback (private val albumImpl: AlbumImpl) : Function1<Boolean?, Unit> {

    override fun invoke(bookmarked: Boolean?) { albumImpl.fragment.updateBookmark(bookmarked) }
}

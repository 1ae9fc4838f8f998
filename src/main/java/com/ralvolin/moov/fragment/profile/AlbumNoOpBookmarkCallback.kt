/*
 * Bookmark callback that accepts any state, null included, and does nothing with it.
 */
package com.ralvolin.moov.fragment.profile

internal object AlbumNoOpBookmarkCallback : Function1<Boolean?, Unit> {

    override fun invoke(bookmarked: Boolean?) {}
}

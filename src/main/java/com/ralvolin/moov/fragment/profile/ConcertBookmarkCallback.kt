/*
 * Callback that passes a nullable bookmark state, null included, straight to the concert
 * fragment's updateBookmark.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertBookmarkCallback internal constructor(
    private val impl: LibraryFragment.ConcertImpl
) : (Boolean?) -> Unit {

    override fun invoke(bookmark: Boolean?) {
        impl.fragment.updateBookmark(bookmark)
    }

}

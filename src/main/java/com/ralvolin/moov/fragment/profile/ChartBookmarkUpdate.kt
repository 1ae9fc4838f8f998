/*
 * Callback that passes a nullable chart bookmark state to the fragment's updateBookmark().
 */
package com.ralvolin.moov.fragment.profile

internal class ChartBookmarkUpdate(private val impl: LibraryFragment.ChartImpl) :
        (Boolean?) -> Unit {

    override fun invoke(t: Boolean?) {
        impl.fragment.updateBookmark(t)
    }
}

/*
 * Callback that passes each title string to the concert implementation's updateTitle.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertTitleCallback internal constructor(
    private val impl: LibraryFragment.ConcertImpl
) : (String) -> Unit {

    override fun invoke(title: String) {
        impl.updateTitle(title)
    }

}

/*
 * Callback that passes each title string to the playlist implementation's updateTitle.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.PlaylistImpl]
 */
internal class PlaylistTitleCallback internal constructor(
    private val impl: LibraryFragment.PlaylistImpl
) : (String) -> Unit {

    override fun invoke(title: String) {
        impl.updateTitle(title)
    }

}

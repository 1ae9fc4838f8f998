/*
 * Callback that passes each title string to the genre implementation's updateTitle.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.GenreImpl]
 */
internal class GenreTitleCallback internal constructor(
    private val impl: LibraryFragment.GenreImpl
) : (String) -> Unit {

    override fun invoke(title: String) {
        impl.updateTitle(title)
    }

}

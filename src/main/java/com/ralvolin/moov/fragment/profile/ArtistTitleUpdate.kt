/*
 * Callback that passes each received title string to impl.updateTitle().
 */
package com.ralvolin.moov.fragment.profile

internal class ArtistTitleUpdate(private val impl: LibraryFragment.ArtistImpl) :
        (String) -> Unit {

    override fun invoke(t: String) {
        impl.updateTitle(t)
    }
}

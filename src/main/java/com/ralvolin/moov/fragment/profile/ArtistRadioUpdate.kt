/*
 * Callback that passes the radio Boolean state to impl.updateRadio().
 */
package com.ralvolin.moov.fragment.profile

internal class ArtistRadioUpdate(private val impl: LibraryFragment.ArtistImpl) :
        (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        impl.updateRadio(t)
    }
}

/*
 * Function-typed callback that passes each artist list it receives to the concert implementation's
 * updateArtist.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.network.model.Person

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertArtistCallback internal constructor(
    private val impl: LibraryFragment.ConcertImpl
) : (List<Person>) -> Unit {

    override fun invoke(artists: List<Person>) {
        impl.updateArtist(artists)
    }

}

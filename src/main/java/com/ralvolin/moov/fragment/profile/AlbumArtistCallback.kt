/*
 * Passes each received list of Person values straight to AlbumImpl.updateArtist, acting as a
 * one-argument Kotlin function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl
import com.ralvolin.moov.network.model.Person

internal class AlbumArtistCallback (private val albumImpl: AlbumImpl) : Function1<List<Person>, Unit> {

    override fun invoke(artists: List<Person>) { albumImpl.updateArtist(artists) }
}

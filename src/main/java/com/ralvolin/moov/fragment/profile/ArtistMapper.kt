/*
 * Implements the androidx Function interface, returning the profile's artists list as is, possibly
 * null.
 */
package com.ralvolin.moov.fragment.profile

import androidx.arch.core.util.Function
import hk.norrezo.core.model.Person
import com.ralvolin.moov.network.model.Profile

internal object ArtistMapper : Function<Profile, List<Person>?> {
    override fun apply(input: Profile): List<Person>? {
        return input.artists
    }
}

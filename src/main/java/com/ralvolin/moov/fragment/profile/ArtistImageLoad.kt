/*
 * Callback that hands each received image string to impl.loadImage().
 */
package com.ralvolin.moov.fragment.profile

internal class ArtistImageLoad(private val impl: LibraryFragment.ArtistImpl) :
        (String) -> Unit {

    override fun invoke(t: String) {
        impl.loadImage(t)
    }
}

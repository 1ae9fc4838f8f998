/*
 * Callback that hands each image string to the playlist implementation's loadImage.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.PlaylistImpl]
 */
internal class PlaylistImageCallback internal constructor(
    private val impl: LibraryFragment.PlaylistImpl
) : (String) -> Unit {

    override fun invoke(image: String) {
        impl.loadImage(image)
    }

}

/*
 * Callback that hands each image string to the concert implementation's loadImage.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertImageCallback internal constructor(
    private val impl: LibraryFragment.ConcertImpl
) : (String) -> Unit {

    override fun invoke(image: String) {
        impl.loadImage(image)
    }

}

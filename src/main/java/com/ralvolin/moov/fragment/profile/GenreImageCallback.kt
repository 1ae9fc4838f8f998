/*
 * Callback that hands each image string to the genre implementation's loadImage.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.GenreImpl]
 */
internal class GenreImageCallback internal constructor(
    private val impl: LibraryFragment.GenreImpl
) : (String) -> Unit {

    override fun invoke(image: String) {
        impl.loadImage(image)
    }

}

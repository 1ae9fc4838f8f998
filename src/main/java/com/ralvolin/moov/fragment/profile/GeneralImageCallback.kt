/*
 * Callback that hands each image string to the general implementation's loadImage.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.GeneralImpl]
 */
internal class GeneralImageCallback internal constructor(
    private val impl: LibraryFragment.GeneralImpl
) : (String) -> Unit {

    override fun invoke(image: String) {
        impl.loadImage(image)
    }

}

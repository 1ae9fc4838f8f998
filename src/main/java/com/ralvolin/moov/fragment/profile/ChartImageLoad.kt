/*
 * Callback that hands each received image string to impl.loadImage().
 */
package com.ralvolin.moov.fragment.profile

internal class ChartImageLoad(private val impl: LibraryFragment.ChartImpl) :
        (String) -> Unit {

    override fun invoke(t: String) {
        impl.loadImage(t)
    }
}

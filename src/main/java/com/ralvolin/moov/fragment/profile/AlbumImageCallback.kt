/*
 * Passes each received image URL string to AlbumImpl.loadImage as a one-argument Kotlin function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumImageCallback(private val albumImpl: AlbumImpl) : Function1<String, Unit> {

    override fun invoke(url: String) { albumImpl.loadImage(url) }
}

/*
 * Passes each received title string to AlbumImpl.updateTitle as a one-argument Kotlin function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumTitleCallback(private val albumImpl: AlbumImpl) : Function1<String, Unit> {

    override fun invoke(title: String) { albumImpl.updateTitle(title) }
}

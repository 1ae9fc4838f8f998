/*
 * Click handler that opens the model's current artist profile via the AlbumImpl fragment's
 * navigation.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl
import com.ralvolin.moov.utils.L

internal class AlbumArtistClickListener2(private val model: LibraryViewModel, private val albumImpl : AlbumImpl): View.OnClickListener {

    override fun onClick(view: View) {
        // When artist holds null, !! throws and the catch only logs it, so the click is silently
        // ignored.
        try {
            albumImpl.fragment.navigation.goToArtistProfile(model.artist.value!!)
        } catch (e: Exception) {
            L.e(e)
        }
    }
}

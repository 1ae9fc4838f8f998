/*
 * Click handler that opens the profile of the model's current artist through the fragment's
 * navigation.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl
import com.ralvolin.moov.utils.L

internal class AlbumArtistClickListener(private val model: LibraryViewModel, private val albumImpl : AlbumImpl): View.OnClickListener {

    override fun onClick(view: View) {
        // A null artist value makes !! throw; the catch logs it through L.e and the click then
        // does nothing.
        try {
            albumImpl.fragment.navigation.goToArtistProfile(model.artist.value!!)
        } catch (e: Exception) {
            L.e(e)
        }
    }
}

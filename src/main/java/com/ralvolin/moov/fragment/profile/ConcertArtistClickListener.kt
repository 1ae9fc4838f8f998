/*
 * Click handler that opens the current artist's profile through the concert fragment's navigation.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.utils.L

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertArtistClickListener internal constructor(
    private val viewModel: LibraryViewModel,
    private val impl: LibraryFragment.ConcertImpl
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null artist throws at !!. The catch logs it, and the click then does nothing.
        try {
            impl.fragment.navigation.goToArtistProfile(viewModel.artist.value!!)
        } catch (e: Exception) {
            L.e(e)
        }
    }

}

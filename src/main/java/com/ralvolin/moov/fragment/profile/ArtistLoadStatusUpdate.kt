/*
 * Callback that forwards an Int status paired with an optional Bundle to the fragment's
 * updateLoadStatus().
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle

internal class ArtistLoadStatusUpdate(private val impl: LibraryFragment.ArtistImpl) :
        (Pair<Int, Bundle?>) -> Unit {

    override fun invoke(pair: Pair<Int, Bundle?>) {
        impl.fragment.updateLoadStatus(pair)
    }
}

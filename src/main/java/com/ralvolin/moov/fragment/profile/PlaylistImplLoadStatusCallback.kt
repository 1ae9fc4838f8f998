/*
 * Callback that forwards a status pair of an Int code and a Bundle to the playlist fragment's
 * updateLoadStatus.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle

class PlaylistImplLoadStatusCallback(private val playlist: LibraryFragment.PlaylistImpl) : (Pair<Int, Bundle>) -> Unit {
    override fun invoke(status: Pair<Int, Bundle>) {
        playlist.fragment.updateLoadStatus(status)
    }
}

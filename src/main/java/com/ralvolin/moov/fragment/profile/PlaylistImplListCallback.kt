/*
 * Callback that passes a nullable list of item view models to the playlist fragment's updateList.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM

class PlaylistImplListCallback(private val playlist: LibraryFragment.PlaylistImpl) : (List<BaseVM>?) -> Unit {
    override fun invoke(vms: List<BaseVM>?) {
        playlist.fragment.updateList(vms)
    }
}

/*
 * Callback that forwards a possibly null list of BaseVM items to the fragment's updateList().
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM

internal class ArtistListUpdate(private val impl: LibraryFragment.ArtistImpl) :
        (List<BaseVM>?) -> Unit {

    override fun invoke(list: List<BaseVM>?) {
        impl.fragment.updateList(list)
    }
}

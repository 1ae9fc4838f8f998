/*
 * Forwards each nullable list of BaseVM items to the fragment's updateList, passing null through
 * unchanged.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumListCallback (private val albumImpl: AlbumImpl) : Function1<List<BaseVM>?, Unit> {

    override fun invoke(list: List<BaseVM>?) { albumImpl.fragment.updateList(list) }
}

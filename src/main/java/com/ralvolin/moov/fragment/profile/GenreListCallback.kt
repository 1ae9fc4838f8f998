/*
 * Callback that passes a possibly null list of BaseVM items, null unchanged, to the genre
 * fragment's updateList.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM

/**
 * Used by [LibraryFragment.GenreImpl]
 */
internal class GenreListCallback internal constructor(
    private val impl: LibraryFragment.GenreImpl
) : (List<BaseVM>?) -> Unit {

    override fun invoke(list: List<BaseVM>?) {
        impl.fragment.updateList(list)
    }

}

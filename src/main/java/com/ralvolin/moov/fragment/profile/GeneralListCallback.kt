/*
 * Callback that passes a possibly null list of BaseVM items, null unchanged, to the general
 * fragment's updateList.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM

/**
 * Used by [LibraryFragment.GeneralImpl]
 */
internal class GeneralListCallback internal constructor(
    private val impl: LibraryFragment.GeneralImpl
) : (List<BaseVM>?) -> Unit {

    override fun invoke(list: List<BaseVM>?) {
        impl.fragment.updateList(list)
    }

}

/*
 * Declares the view operations a pager presenter drives: tab index, title, loading state, and
 * clearing or appending profile items.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import com.ralvolin.moov.core.holder.model.ProfileVM

interface ArtistCatalogPagerContract {

    interface View {
        fun updateTabIndex(index: Int)

        fun updateTitle(title: String)
        fun setLoading(isLoading: Boolean)
        fun clear()
        fun addAll(list: List<ProfileVM>)

    }

}

/*
 * Gives each grid item's span from its adapter view type, read through the general
 * implementation's RecyclerView.
 */
package com.ralvolin.moov.fragment.profile

import androidx.recyclerview.widget.GridLayoutManager

class GeneralSpanSizeLookup internal constructor(
    private val impl: LibraryFragment.GeneralImpl
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val recyclerView = impl.recyclerView
        val adapter = recyclerView?.adapter
        // With no RecyclerView or adapter the type is null, so the item spans the full
        // impl.spanCount.
        val viewType = if (recyclerView == null || adapter == null) null
        else adapter.getItemViewType(position)
        // These view types take a single span; all others fill the row
        return when (viewType) {
            7, 13, 9, 11 -> 1
            else -> impl.spanCount
        }
    }

}

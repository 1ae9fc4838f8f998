package com.ralvolin.moov.fragment.profile

import androidx.recyclerview.widget.GridLayoutManager

class GenreSpanSizeLookup internal constructor(
    private val impl: LibraryFragment.GenreImpl
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * With no adapter the view type is null, so the item spans the full row.
     */
    override fun getSpanSize(position: Int): Int {
        val adapter = impl.fragment.adapter
        val viewType = adapter?.getItemViewType(position)
        // These view types take a single span; all others fill the row
        return when (viewType) {
            7, 13, 9, 11 -> 1
            else -> impl.spanCount
        }
    }

}

package com.ralvolin.moov.fragment.profile

import androidx.recyclerview.widget.GridLayoutManager

class ArtistSpanSizeLookup(private val impl: LibraryFragment.ArtistImpl) : GridLayoutManager.SpanSizeLookup() {

    // These view types take a single grid cell; everything else spans the full row.
    override fun getSpanSize(position: Int): Int {
        // A null adapter yields null, which falls to the full-row case, so every position spans
        // the row until an adapter is set.
        return when (impl.fragment.adapter?.getItemViewType(position)) {
            7,
            13,
            9,
            11 -> 1

            else -> impl.spanCount
        }
    }
}

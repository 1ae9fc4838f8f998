/*
 * Span size lookup for the album grid that reads each position's view type from the AlbumImpl
 * RecyclerView's adapter.
 */
package com.ralvolin.moov.fragment.profile

import androidx.recyclerview.widget.GridLayoutManager
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumSpanSizeLookup (private val albumImpl: AlbumImpl) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // view types 7, 13, 9 and 11 take a single span; every other type fills the whole row
        val recyclerView = albumImpl.recyclerView
        val adapter = recyclerView?.adapter
        // With no RecyclerView or no adapter, viewType stays null and the position gets the full
        // spanCount.
        val viewType = if (recyclerView != null && adapter != null) adapter.getItemViewType(position)
        else null

        // With spanCount 3, a type 9 item gets 1 span so three share a row; type 5 gets all 3.
        return if (viewType != null && viewType == 7 || viewType != null && viewType == 13 || viewType != null && viewType == 9 || viewType != null && viewType == 11) {
            1
        } else {
            albumImpl.spanCount
        }
    }
}

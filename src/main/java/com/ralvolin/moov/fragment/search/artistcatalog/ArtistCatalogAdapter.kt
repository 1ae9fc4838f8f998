/*
 * Builds the rows of an artist catalog list from three view-type codes: a section header, a region
 * row and an artist hit. Region rows are bound here rather than inside their holder. The
 * ViewModel's object is cast to ArtistList.DataObject, its name is shown, and clicks are forwarded
 * to the Callback given at construction. The other two codes use the holder's own bind, and artist
 * hits receive the grid callback.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import android.content.Context
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.models.ViewModel
import com.ralvolin.moov.fragment.profile.rxClick
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistVH
import com.ralvolin.moov.fragment.search.holder.SearchRegionVH
import com.ralvolin.moov.fragment.search.holder.SearchSectionVH
import com.ralvolin.moov.network.api.search.model.ArtistList

class ArtistCatalogAdapter(
    context: Context,
    private val mRegionCallback: Callback,
    private val mGridCallback: GridCallback
) : BaseAdapter<BaseVM>(context, true) {

    /**
     * Implemented by the owning screen to react when a region row is tapped.
     */
    interface Callback {
        fun onRegionClick(region: ArtistList.DataObject)
    }

    init {
        setLoading(false)
    }

    /**
     * Any code other than 307, 340 or 341 returns null.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            307 -> SearchSectionVH(parent, R.layout.view_holder_search_section_2)

            340 -> SearchRegionVH(parent)

            341 -> SearchHitArtistVH(parent, mGridCallback)

            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            307 -> holder.bind(position, getItem(position))

            340 -> {
                // Binding happens only when the holder is a SearchRegionVH; otherwise the row is
                // left untouched.
                if (holder is SearchRegionVH) {
                    val vm = getItem(position) as ViewModel
                    val region = vm.`object` as ArtistList.DataObject
                    holder.textView.text = region.name
                    // The click sends the region captured at this bind to the callback.
                    holder.itemView.rxClick().subscribe { mRegionCallback.onRegionClick(region) }
                }
            }

            341 -> holder.bind(position, getItem(position))

            else -> {
            }
        }
    }
}

/*
 * Binds profile view models for a list that supports only view type 341, which it builds as
 * SearchHitArtistVH with clicks forwarded to the given GridCallback. Any other type yields a null
 * holder. Each bind passes the position and the item at that position to the holder.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import android.content.Context
import android.view.ViewGroup

import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistVH

class ArtistCatalogPagerAdapter(context: Context, private val mCallback: GridCallback) : BaseAdapter<ProfileVM>(context) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            341 -> SearchHitArtistVH(parent, mCallback)
            else -> null
        }

    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {

        holder.bind(position, getItem(position))


    }

}

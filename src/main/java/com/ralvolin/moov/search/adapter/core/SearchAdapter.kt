/*
 * Shows a plain list of search models in a RecyclerView. It leaves view typing, holder creation
 * and binding to AdapterImpl, which SearchPagedAdapter also uses, and it diffs lists with
 * AdapterImpl.DIFF_UTIL. A CompositeSubscription exists only while the adapter is attached to a
 * RecyclerView. Each bind gets that subscription along with Picasso, the SearchEvents subjects and
 * the bookmark interface.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.search.model.BaseM
import com.squareup.picasso.Picasso

import rx.subscriptions.CompositeSubscription

internal class SearchAdapter(
    private val picasso: Picasso,
    private val bookmarkInterface: AdapterImpl.BookmarkInterface,
    private val events: SearchEvents
) : ListAdapter<BaseM, RecyclerView.ViewHolder>(AdapterImpl.DIFF_UTIL) {

    /**
     * This is null before the first attach and again after a detach, so a bind in either window
     * hands null to AdapterImpl.
     */
    private var compositeSubscription: CompositeSubscription? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        compositeSubscription = CompositeSubscription()

        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // clear() unsubscribes everything added to the composite, so nothing outlives the
        // RecyclerView. Setting the field to null lets the next attach start a fresh composite.
        compositeSubscription?.clear()
        compositeSubscription = null
    }

    override fun getItemViewType(position: Int): Int {
        return AdapterImpl.getItemViewType(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdapterImpl.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AdapterImpl.onBindViewHolder(holder = holder,
            item = getItem(position),
            picasso = picasso,
            compositeSubscription = compositeSubscription,
            searchEvents = events,
            bookmarkInterface = bookmarkInterface,
            position = position)
    }
}

/*
 * Paged version of SearchAdapter, with the same AdapterImpl delegation, DIFF_UTIL and
 * attach-scoped CompositeSubscription. Its items come from a PagedList that loads pages as rows
 * are requested.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.search.model.BaseM
import com.squareup.picasso.Picasso

import rx.subscriptions.CompositeSubscription

internal class SearchPagedAdapter(
    private val picasso: Picasso,
    private val bookmarkInterface: AdapterImpl.BookmarkInterface,
    private val events: SearchEvents
) : PagedListAdapter<BaseM, RecyclerView.ViewHolder>(AdapterImpl.DIFF_UTIL) {

    private var compositeSubscription: CompositeSubscription? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        compositeSubscription = CompositeSubscription()

        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        compositeSubscription?.clear()
        compositeSubscription = null
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder slot gives a null item. Any exception that getItem throws is caught and
        // also turns into null, so working out the view type never crashes the list.
        val item: BaseM? = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }
        // -1 is not among the SearchViewType values. Which holder that type gets is left to
        // AdapterImpl.onCreateViewHolder.
        return if (item != null) {
            AdapterImpl.getItemViewType(item = item)
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdapterImpl.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Besides returning the item, getItem tells the PagedList to load around this position.
        // Its result is nullable and goes to AdapterImpl as it is.
        AdapterImpl.onBindViewHolder(holder = holder,
            item = getItem(position),
            picasso = picasso,
            compositeSubscription = compositeSubscription,
            searchEvents = events,
            bookmarkInterface = bookmarkInterface,
            position = position)
    }
}

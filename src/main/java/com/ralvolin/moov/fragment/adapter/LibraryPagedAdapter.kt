/*
 * A paged RecyclerView adapter that hands most of its work to a LibraryAdapterImpl, which is built
 * with this adapter as its Adapter callback. The manager and content-provider properties read and
 * write straight through to that helper. The event subjects are the helper's own, so subscribers
 * receive what the helper emits. Header rows are created and bound by the optional headerImpl.
 * Every other view type, all other binding and every holder lifecycle call go to the helper, which
 * reads items from the paged list through getTargetItem.
 */
package com.ralvolin.moov.fragment.adapter

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.SimpleVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.DiffCallback
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.music.impl.MediaContentProvider
import rx.subjects.PublishSubject

class LibraryPagedAdapter(itemCallback: DiffUtil.ItemCallback<BaseVM>)
    : PagedListAdapter<BaseVM, BaseVH>(itemCallback),
        LibraryAdapterImpl.Adapter {

    /**
     * Built during construction with this adapter, so the helper holds the Adapter interface,
     * including getTargetItem.
     */
    private val adapterInternal = LibraryAdapterImpl(this)

    var bookmarkManager: BookmarkManager?
        get() = adapterInternal.bookmarkManager
        set(value) {
            adapterInternal.bookmarkManager = value
        }
    var downloadManager: DownloadManager?
        get() = adapterInternal.downloadManager
        set(value) {
            adapterInternal.downloadManager = value
        }
    var contentProvider: MediaContentProvider?
        get() = adapterInternal.contentProvider
        set(value) {
            adapterInternal.contentProvider = value
        }

    val playEvent: PublishSubject<String>
        get() = adapterInternal.playEvent
    val starEvent: PublishSubject<BookmarkEvent>
        get() = adapterInternal.starEvent
    val moreEvent: PublishSubject<Bundle>
        get() = adapterInternal.moreEvent
    val profileEvent: PublishSubject<Key>
        get() = adapterInternal.profileEvent
    val fetchEvent: PublishSubject<Key>
        get() = adapterInternal.fetchEvent

    /**
     * While null, header view types get the fallback holder from onCreateViewHolder, and header
     * binding is skipped.
     */
    var headerImpl: HeaderImpl? = null

    companion object {
        const val TAG = "LibraryAdapter"

        /**
         * DiffCallback tells PagedListAdapter which items changed between list versions.
         */
        fun create() = LibraryPagedAdapter(DiffCallback())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = when (viewType) {
            // header view type
            503 -> headerImpl?.createHeader(parent)
            else -> adapterInternal.createViewHolder(parent, viewType)
        }
        // A null from headerImpl or from the helper becomes a plain section-footer holder, so this
        // method never returns null.
        return vh ?: SimpleVH<BaseVH>(R.layout.view_holder_md_section_footer, parent)
    }

    override fun getTargetItem(position: Int) = getItem(position)

    override fun getItemViewType(position: Int): Int {
        return try {
            // A PagedList item that is not loaded yet is null, so the !! throws; that exception
            // and any other map to view type 0.
            getItem(position)!!.viewType
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Exceptions while binding, such as a null item, are printed and swallowed, and the holder
        // is left as it was.
        try {
            // Header holders are bound only by headerImpl; the return keeps the helper from
            // binding them a second time.
            if (holder is BaseHeaderVH) {
                headerImpl?.onBindHeader(holder, getItem(position)!!, position)
                return
            }
            adapterInternal.onBindViewHolder(holder, position)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onViewRecycled(holder: BaseVH) {
        // The helper handles the holder before the base class does; the attach and detach
        // overrides below run in the opposite order.
        adapterInternal.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        adapterInternal.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        adapterInternal.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapterInternal.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The owner calls this when playback metadata changes; the helper applies the change to its
     * rows.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        adapterInternal.onMetadataChanged(metadata)
    }
}

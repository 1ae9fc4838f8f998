/*
 * Drives a RecyclerView list of BaseVM rows through ListAdapter and splits the work with a
 * LibraryAdapterImpl helper that it owns. Header rows are created and bound by the pluggable
 * HeaderImpl. All other view types are built, bound and recycled by the helper, which reads rows
 * back through getTargetItem. Managers, layout values and the star flag are stored on the helper.
 * The PublishSubject events are the helper's subjects, exposed here so a fragment can subscribe to
 * row actions. Lifecycle callbacks and media metadata changes are forwarded to the helper as they
 * arrive.
 */
package com.ralvolin.moov.fragment.adapter

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.running.models.RunFeedback
import com.ralvolin.moov.core.running.models.RunProgram
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.DiffCallback
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.overlay.OverlayEvent
import com.ralvolin.moov.fragment.viewholder.CannedLyricVM
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.model.Module

import kotlin.Pair

import rx.subjects.PublishSubject

/**
 * The item callback decides how submitted lists are diffed; create() supplies DiffCallback.
 */
class LibraryAdapter constructor(itemCallback: DiffUtil.ItemCallback<BaseVM>) : ListAdapter<BaseVM, BaseVH>(itemCallback), LibraryAdapterImpl.Adapter {
    var headerImpl: HeaderImpl? = null

    var isBookmarked: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Built with this adapter as its Adapter, so the helper can call getTargetItem back; the
     * properties below are stored there, not here.
     */
    private val adapterInternal = LibraryAdapterImpl(this)

    var bookmarkManager: BookmarkManager?
        get() = adapterInternal.bookmarkManager
        set(value) { adapterInternal.bookmarkManager = value }

    var downloadManager: DownloadManager?
        get() = adapterInternal.downloadManager
        set(value) { adapterInternal.downloadManager = value }

    var contentProvider: MediaContentProvider?
        get() = adapterInternal.contentProvider
        set(value) { adapterInternal.contentProvider = value }

    /**
     * Each stream is the helper's own subject returned as-is; as with any PublishSubject, a
     * subscriber sees only items emitted after it subscribes.
     */
    val playEvent: PublishSubject<String>
        get() = adapterInternal.playEvent

    val starEvent: PublishSubject<BookmarkEvent>
        get() = adapterInternal.starEvent

    val moreEvent: PublishSubject<Bundle>
        get() = adapterInternal.moreEvent

    val profileEvent: PublishSubject<Key>
        get() = adapterInternal.profileEvent

    val moduleEvent: PublishSubject<Module>
        get() = adapterInternal.moduleEvent

    val runEvent: PublishSubject<RunProgram>
        get() = adapterInternal.runEvent

    val feedbackEmotionEvent: PublishSubject<Pair<RunFeedback, Int>>
        get() = adapterInternal.feedbackEmotionEvent

    val feedbackAnsEvent: PublishSubject<Pair<RunFeedback, Int>>
        get() = adapterInternal.feedbackAnsEvent

    val cheerSettingsEvent: PublishSubject<Int>
        get() = adapterInternal.cheerSettingsEvent

    val cannedLyricEvent: PublishSubject<CannedLyricVM>
        get() = adapterInternal.cannedLyricEvent

    val overlayEvent: PublishSubject<OverlayEvent>
        get() = adapterInternal.overlayEvent

    val fetchEvent: PublishSubject<Key>
        get() = adapterInternal.fetchEvent

    val resetFilterEvent: PublishSubject<Int>
        get() = adapterInternal.resetFilterEvent

    val menuEvent: PublishSubject<Menu.Data>
        get() = adapterInternal.menuEvent

    val autoDownloadEvent: PublishSubject<Pair<Key, Boolean>>
        get() = adapterInternal.autoDownloadEvent

    val positionEvent: PublishSubject<Int>
        get() = adapterInternal.positionEvent

    /**
     * Passed straight through; this adapter never reads these values itself.
     */
    var screenWidth: Int
        get() = adapterInternal.screenWidth
        set(value) { adapterInternal.screenWidth = value }

    var backgroundColor: Int
        get() = adapterInternal.backgroundColor
        set(value) { adapterInternal.backgroundColor = value }

    var enableStar: Boolean
        get() = adapterInternal.enableStar
        set(value) { adapterInternal.enableStar = value }

    /**
     * If either HeaderImpl (or no HeaderImpl at all) or the helper yields null, the result falls
     * back to a plain footer-layout holder, so this method never returns null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // 503 is the header view type
        val vh = if (viewType == 503) {
            headerImpl?.createHeader(parent)
        } else {
            adapterInternal.createViewHolder(parent, viewType)
        }
        return vh ?: SimpleVH(R.layout.view_holder_md_section_footer, parent)
    }

    override fun getTargetItem(position: Int): BaseVM {
        return getItem(position)
    }

    /**
     * Any exception from getItem, such as an out-of-range position, is swallowed and reported as
     * view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            getItem(position).viewType
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Branches on the holder's class rather than its view type; with no headerImpl set, a
        // header holder is left unbound.
        if (holder is BaseHeaderVH) {
            headerImpl?.onBindHeader(holder, getItem(position), position)
        } else {
            adapterInternal.onBindViewHolder(holder, position)
        }
    }

    /**
     * The helper cleans up before the base call, whereas on attach and detach the base call runs
     * first.
     */
    override fun onViewRecycled(holder: BaseVH) {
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
     * Not a RecyclerView callback: the owner must call this when playback metadata changes, and a
     * null value is passed straight on.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        adapterInternal.onMetadataChanged(metadata)
    }

    companion object {
        const val TAG = "LibraryAdapter"

        /**
         * Pairs a new adapter with DiffCallback, which treats rows of the same view type as the
         * same item.
         */
        fun create(): LibraryAdapter {
            return LibraryAdapter(DiffCallback())
        }
    }
}

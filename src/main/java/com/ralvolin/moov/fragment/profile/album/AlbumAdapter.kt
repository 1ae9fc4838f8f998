/*
 * Builds the rows of an album page from BaseVM items, picking a view holder for each numeric view
 * type and binding items through it. Types 17 and 666 are bound through the shared onBindBanner
 * and onBindText helpers, and all other types through the holder's own bind. The header's download
 * and collect buttons report to the Callback. Bookmark state lives in mIsBookmarked:
 * updateBookmark stores it and marks item 0 changed, and onBindHeader pushes it into the header.
 */
package com.ralvolin.moov.fragment.profile.album

import android.content.Context
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MDBannerVH
import com.ralvolin.moov.core.holder.MDGridArtistVH
import com.ralvolin.moov.core.holder.MDGridAudioVH
import com.ralvolin.moov.core.holder.MDGridProfileVH
import com.ralvolin.moov.core.holder.MDGridVideoVH
import com.ralvolin.moov.core.holder.MDListArtistVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.MDListProfileVH
import com.ralvolin.moov.core.holder.MDListVideoVH
import com.ralvolin.moov.core.holder.MDModuleFooterVH
import com.ralvolin.moov.core.holder.MDModuleHeaderVH
import com.ralvolin.moov.core.holder.MDTextVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.profile.onBindBanner
import com.ralvolin.moov.fragment.profile.onBindText
import com.ralvolin.moov.fragment.profile.rxClick
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH

/**
 * The list callback serves audio and video holders, and the grid callback serves artist, profile
 * and banner rows.
 */
class AlbumAdapter(context: Context, private val mHeaderCallback: Callback, private val mListCallback: ListCallback, private val mGridCallback: GridCallback, private val mCallback: MDModuleHeaderVH.Callback) : BaseAdapter<BaseVM>(context) {

    /**
     * Holds the last value passed to updateBookmark and starts false, so the header shows
     * unbookmarked until told otherwise.
     */
    private var mIsBookmarked: Boolean = false

    init {

        // The adapter starts with its loading state off.
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH<*>? {

        return when (viewType) {
            // Types 1 and 4 share one audio row layout, with the track index shown.
            1, 4 -> MDListAudioVH(parent, mListCallback).showIndex()
            2 -> MDListVideoVH(parent, mListCallback)
            5 -> MDListArtistVH(parent, mGridCallback)
            6 -> MDListProfileVH(parent, mGridCallback)

            7 -> MDGridProfileVH(parent, mGridCallback)
            8 -> MDGridAudioVH(parent, mListCallback)
            9 -> MDGridVideoVH(parent, mListCallback)
            10 -> MDGridArtistVH(parent, mGridCallback)

            17 -> MDBannerVH(parent)

            // Types 500 and 513 share one module header, which reports to mCallback.
            500, 513 -> MDModuleHeaderVH(parent, mCallback)
            503 -> CollectDownloadHeaderVH(parent)
            666 -> MDTextVH(parent)
            667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
            668 -> MDModuleFooterVH(parent)
            else -> null
        }

    }

    override fun onBindViewHolder(holder: BaseVH<*>, position: Int, viewType: Int) {
        when (viewType) {
            17 -> onBindBanner(holder, position, getItem(position), mGridCallback)
            666 -> onBindText(holder, position, getItem(position))
            else -> holder.bind(position, getItem(position))
        }
    }

    override fun onBindHeader(holder: BaseVH<*>, position: Int) {
        // Only the collect/download header gets state and click wiring here.
        if (holder is CollectDownloadHeaderVH) {
            holder.updateBookmark(mIsBookmarked)
            rxClick(holder.mDownloadButton)
                    .subscribe {
                        mHeaderCallback.onDownloadClick()
                    }

            rxClick(holder.mCollectButton)
                    .subscribe {
                        // The check reads the state from before this click, so the animation plays
                        // only when an unbookmarked album is being collected.
                        if (!mIsBookmarked) holder.bang(holder.mCollectImageView)
                        mHeaderCallback.onBookmarkClick()
                    }
        }
    }

    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        // Item 0 is bound again, so any holder there shows the new state.
        notifyItemChanged(0)
    }

    interface Callback {
        fun onDownloadClick()
        fun onBookmarkClick()
    }
}

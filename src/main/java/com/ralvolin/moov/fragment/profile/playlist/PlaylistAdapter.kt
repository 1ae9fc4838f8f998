/*
 * Builds and binds rows for a playlist profile page, adding a collect-and-download header and a
 * module footer to the row types the genre page uses. The adapter holds the bookmark state. The
 * host pushes that state in through updateBookmark, and onBindHeader paints it onto the header and
 * wires the header's two buttons to the Callback. After onBookmarkClick, the host decides the new
 * state.
 */
package com.ralvolin.moov.fragment.profile.playlist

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

class PlaylistAdapter(context: Context,
                      private val mHeaderCallback: Callback,
                      private val mListCallback: ListCallback,
                      private val mGridCallback: GridCallback,
                      private val mModuleHeaderCallback: MDModuleHeaderVH.Callback)
    : BaseAdapter<BaseVM>(context) {

    /**
     * Changed only by updateBookmark; the collect click itself does not flip it.
     */
    private var mIsBookmarked = false

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        // Same mapping as the genre adapter, plus 503 for the header and 668 for the footer. Types
        // not listed yield null.
        return when (viewType) {
            1, 4 -> MDListAudioVH(parent, mListCallback)
            2 -> MDListVideoVH(parent, mListCallback)
            5 -> MDListArtistVH(parent, mGridCallback)
            6 -> MDListProfileVH(parent, mGridCallback)
            7 -> MDGridProfileVH(parent, mGridCallback)
            8 -> MDGridAudioVH(parent, mListCallback)
            9 -> MDGridVideoVH(parent, mListCallback)
            10 -> MDGridArtistVH(parent, mGridCallback)
            17 -> MDBannerVH(parent)
            500, 513 -> MDModuleHeaderVH(parent, mModuleHeaderCallback)
            667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
            503 -> CollectDownloadHeaderVH(parent)
            666 -> MDTextVH(parent)
            668 -> MDModuleFooterVH(parent)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        // Banner and text rows use the profile-package binders, and the banner also gets the grid
        // callback.
        when (viewType) {
            17 -> holder.onBindBanner(position, getItem(position), mGridCallback)
            666 -> holder.onBindText(position, getItem(position))
            else -> holder.bind(position, getItem(position))
        }
    }

    override fun onBindHeader(holder: BaseVH, position: Int) {
        // Only the collect-and-download header is handled; other header holders get nothing here.
        if (holder is CollectDownloadHeaderVH) {
            holder.updateBookmark(mIsBookmarked)
            // Click subscriptions are made again on every header bind.
            holder.mCollectButton.rxClick().subscribe {
                // The animation plays only when the playlist is not yet bookmarked, but the
                // callback fires either way.
                if (!mIsBookmarked) {
                    holder.bang(holder.mCollectImageView)
                }
                mHeaderCallback.onBookmarkClick()
            }
            holder.mDownloadButton.rxClick().subscribe {
                mHeaderCallback.onDownloadClick()
            }
        }
    }

    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        // Rebinds position 0, which assumes the header is the first row, so that onBindHeader
        // repaints the new state.
        notifyItemChanged(0)
    }

    /**
     * Implemented by the host to receive the header's collect and download clicks.
     */
    interface Callback {
        fun onBookmarkClick()
        fun onDownloadClick()
    }

}

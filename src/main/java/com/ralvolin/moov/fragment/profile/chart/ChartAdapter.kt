/*
 * Turns the numeric view types of a BaseVM list into concrete view holders for a chart profile
 * screen and binds them, with item clicks routed to the list, grid and module-header callbacks.
 * Banner and text rows are bound through shared profile helpers, and every other row binds itself.
 * A CollectDownloadHeaderVH header gets its bookmark and download buttons wired to the header
 * Callback. The adapter keeps the bookmark state and pushes it back through updateBookmark.
 */
package com.ralvolin.moov.fragment.profile.chart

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

class ChartAdapter(
    context: Context,
    private val mHeaderCallback: Callback,
    private val mListCallback: ListCallback,
    private val mGridCallback: GridCallback,
    private val mCallback: MDModuleHeaderVH.Callback
) : BaseAdapter<BaseVM>(context) {

    /**
     * Receives the header button presses. The adapter only forwards them and never flips its own
     * bookmark flag in response.
     */
    interface Callback {
        fun onBookmarkClick()
        fun onDownloadClick()
    }

    /**
     * The bookmark state the header shows. It starts false and changes only through
     * updateBookmark.
     */
    private var mIsBookmarked = false

    /**
     * Each listed view type maps to one holder class, and any type not listed returns null.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        var vh: BaseVH? = null
        when (viewType) {
            1 -> {
                vh = MDListAudioVH(parent, mListCallback)
            }
            2 -> {
                vh = MDListVideoVH(parent, mListCallback)
            }
            4 -> {
                // Type 4 reuses the audio list holder with ranking turned on, so chart rows show
                // their rank.
                vh = MDListAudioVH(parent, mListCallback).showRanking()
            }
            5 -> {
                vh = MDListArtistVH(parent, mGridCallback)
            }
            6 -> {
                vh = MDListProfileVH(parent, mGridCallback)
            }
            7 -> {
                vh = MDGridProfileVH(parent, mGridCallback)
            }
            8 -> {
                vh = MDGridAudioVH(parent, mListCallback)
            }
            9 -> {
                vh = MDGridVideoVH(parent, mListCallback)
            }
            10 -> {
                vh = MDGridArtistVH(parent, mGridCallback)
            }
            // Types 500 and 513 share the same module header holder and callback.
            500, 513 -> {
                vh = MDModuleHeaderVH(parent, mCallback)
            }
            17 -> {
                vh = MDBannerVH(parent)
            }
            667 -> {
                vh = SimpleVH(R.layout.view_holder_md_section_footer, parent)
            }
            668 -> {
                vh = MDModuleFooterVH(parent)
            }
            666 -> {
                vh = MDTextVH(parent)
            }
            503 -> {
                vh = CollectDownloadHeaderVH(parent)
            }
        }
        return vh
    }

    /**
     * Banner (17) and text (666) rows go to the shared helpers with the item at this position, and
     * the banner also gets the grid callback. Every other type calls the holder's own bind.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            17 -> {
                val vm = getItem(position)
                onBindBanner(holder, position, vm, mGridCallback)
            }
            666 -> {
                val vm = getItem(position)
                onBindText(holder, position, vm)
            }
            else -> {
                holder.bind(position, getItem(position))
            }
        }
    }

    /**
     * Only a CollectDownloadHeaderVH header is wired here, and any other header holder is left as
     * it is.
     */
    override fun onBindHeader(holder: BaseVH, position: Int) {
        if (holder is CollectDownloadHeaderVH) {
            holder.updateBookmark(mIsBookmarked)
            holder.mCollectButton.rxClick().subscribe {
                // The check reads the flag before the callback runs. So with the flag false, the
                // bang animation plays first, and then onBookmarkClick fires.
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

    /**
     * Stores the new state and notifies item 0, so onBindHeader runs again and passes the flag to
     * the header.
     */
    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        notifyItemChanged(0)
    }

    init {
        // The adapter starts with its loading state turned off.
        setLoading(false)
    }
}

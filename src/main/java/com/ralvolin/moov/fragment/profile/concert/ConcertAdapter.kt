/*
 * Maps numeric view types to view holders for a concert profile screen and binds each row. Banner
 * and text rows go through shared profile binding helpers, and every other row is bound by its
 * holder. The adapter keeps its own bookmark flag: updateBookmark sets it and refreshes position
 * 0, and onBindHeader reads it into the collect header. Header button presses go to the Callback
 * given at construction, while list and grid rows report through the list, grid and module header
 * callbacks.
 */
package com.ralvolin.moov.fragment.profile.concert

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
import com.ralvolin.moov.core.holder.MDModuleHeaderVH
import com.ralvolin.moov.core.holder.MDTextVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.profile.onBindBanner
import com.ralvolin.moov.fragment.profile.onBindText
import com.ralvolin.moov.fragment.profile.rxClick
import com.ralvolin.moov.fragment.profile.view.CollectHeaderVH

class ConcertAdapter(
    context: Context,
    private val mHeaderCallback: Callback,
    private val mListCallback: ListCallback,
    private val mGridCallback: GridCallback,
    private val mModuleHeaderCallback: MDModuleHeaderVH.Callback
) : BaseAdapter<BaseVM>(context) {

    /**
     * Last state pushed in by updateBookmark. Each header bind reads it to draw the button and to
     * decide whether the bang animation plays.
     */
    private var mIsBookmarked = false

    init {
        // Cleared at construction; the flag itself belongs to BaseAdapter.
        loading = false
    }

    /**
     * An unknown view type leaves holder null, and null is returned. Types 1 and 4 share the audio
     * list holder, and 500 and 513 share the module header holder. Audio and video rows get
     * mListCallback, while artist and profile rows get mGridCallback.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        var holder: BaseVH? = null
        when (viewType) {
            1, 4 -> holder = MDListAudioVH(parent, mListCallback)
            2 -> holder = MDListVideoVH(parent, mListCallback)
            5 -> holder = MDListArtistVH(parent, mGridCallback)
            6 -> holder = MDListProfileVH(parent, mGridCallback)
            7 -> holder = MDGridProfileVH(parent, mGridCallback)
            8 -> holder = MDGridAudioVH(parent, mListCallback)
            9 -> holder = MDGridVideoVH(parent, mListCallback)
            10 -> holder = MDGridArtistVH(parent, mGridCallback)
            500, 513 -> holder = MDModuleHeaderVH(parent, mModuleHeaderCallback)
            503 -> holder = CollectHeaderVH(parent)
            17 -> holder = MDBannerVH(parent)
            666 -> holder = MDTextVH(parent)
            667 -> holder = SimpleVH(R.layout.view_holder_md_section_footer, parent)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            // Banner (17) and text (666) rows go through helper functions with the item cast to
            // BaseVM. The cast throws if the item at that position has another type.
            17 -> onBindBanner(holder, position, getItem(position) as BaseVM, mGridCallback)
            666 -> onBindText(holder, position, getItem(position) as BaseVM)
            else -> holder.bind(position, getItem(position))
        }
    }

    override fun onBindHeader(holder: BaseVH, position: Int) {
        if (holder is CollectHeaderVH) {
            holder.updateBookmark(mIsBookmarked)
            // The bang plays only when the flag says not yet bookmarked, then the header callback
            // is always told. The flag is not flipped here, so the drawn state changes only
            // through updateBookmark.
            holder.mCollectButton.rxClick().subscribe {
                if (!mIsBookmarked) holder.bang(holder.mCollectImageView)
                mHeaderCallback.onBookmarkClick()
            }
        }
    }

    /**
     * Stores the state and rebinds item 0, which runs onBindHeader again when that holder is a
     * CollectHeaderVH.
     */
    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        notifyItemChanged(0)
    }

    /**
     * Implemented by the owner to act on header bookmark clicks, since the adapter never changes
     * bookmark state itself.
     */
    interface Callback {
        fun onBookmarkClick()
    }
}

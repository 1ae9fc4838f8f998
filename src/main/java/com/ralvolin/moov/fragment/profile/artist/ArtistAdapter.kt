/*
 * Builds and binds the rows of an artist profile list by mapping integer view types to view
 * holders. Banner and text rows are bound through shared profile helpers, and every other row
 * binds itself. A follow header holder is handled separately in onBindHeader, which shows the
 * adapter's bookmark flag. updateBookmark changes that flag and redraws position 0. Clicks on the
 * header's collect button are forwarded to Callback.
 */
package com.ralvolin.moov.fragment.profile.artist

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
import com.ralvolin.moov.fragment.profile.view.FollowHeaderVH

class ArtistAdapter(
        context: Context,
        private val mHeaderCallback: Callback,
        private val mListCallback: ListCallback,
        private val mGridCallback: GridCallback,
        private val mModuleHeaderCallback: MDModuleHeaderVH.Callback
) : BaseAdapter<BaseVM>(context) {

    /**
     * Receives follow clicks from the header. The adapter never changes mIsBookmarked on a click,
     * so the flag only changes through updateBookmark.
     */
    interface Callback {
        fun onFollowClick()
    }

    /**
     * Bookmark state shown by the follow header, reapplied on every onBindHeader call.
     */
    private var mIsBookmarked = false

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            // Types 500 and 513 share the module header holder, and 1 and 4 share the audio list
            // holder. Unmatched types fall through to the nested when below.
            500, 513 -> MDModuleHeaderVH(parent, mModuleHeaderCallback)
            1, 4 -> MDListAudioVH(parent, mListCallback)
            2 -> MDListVideoVH(parent, mListCallback)
            5 -> MDListArtistVH(parent, mGridCallback)
            6 -> MDListProfileVH(parent, mGridCallback)
            7 -> MDGridProfileVH(parent, mGridCallback)
            8 -> MDGridAudioVH(parent, mListCallback)
            9 -> MDGridVideoVH(parent, mListCallback)
            10 -> MDGridArtistVH(parent, mGridCallback)
            // This holder gets no callback, because its click is wired in onBindHeader.
            503 -> FollowHeaderVH(parent)
            17 -> MDBannerVH(parent)
            else -> {
                // Only 666 and 667 are checked here, and any other type returns null, so callers
                // must accept a null holder.
                return when(viewType){
                    666 -> MDTextVH(parent)
                    // A plain footer built from a layout with no callback.
                    667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
                    else -> null
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BaseVH<*>, position: Int, viewType: Int) {
        when (viewType) {
            // Banner binding also needs the grid callback, and text binding uses its own helper.
            // All other types call the holder's own bind.
            17 -> onBindBanner(viewHolder, position, getItem(position), mGridCallback)
            666 -> onBindText(viewHolder, position, getItem(position))
            else -> viewHolder.bind(position, getItem(position))
        }
    }

    override fun onBindHeader(holder: BaseVH<*>, position: Int) {
        if (holder is FollowHeaderVH) {
            holder.updateBookmark(mIsBookmarked)
            // mIsBookmarked is read when the click happens, not when the holder is bound, so the
            // animation check uses the latest state.
            holder.mCollectButton.rxClick().subscribe {
                if (!mIsBookmarked) {
                    holder.bang(holder.mCollectImageView)
                }
                mHeaderCallback.onFollowClick()
            }
        }
    }

    /**
     * Called with the presenter's bookmark result; position 0 is redrawn so onBindHeader runs
     * again with the new flag.
     */
    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        notifyItemChanged(0)
    }
}

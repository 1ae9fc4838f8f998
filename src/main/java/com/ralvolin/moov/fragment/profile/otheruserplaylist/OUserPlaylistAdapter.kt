/*
 * Shows another user's playlist in a list by turning item view types into view holders: a header,
 * audio and video rows, text, an empty state and footers. Text items go through the shared
 * onBindText helper, while every other item binds itself. The header's bookmark state is kept in
 * the adapter rather than in the item model. updateBookmark stores the flag and asks for position
 * 0 to be redrawn, and onBindHeader applies the stored flag after binding, so the header keeps
 * showing the latest state.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.content.Context
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.MDListVideoVH
import com.ralvolin.moov.core.holder.MDModuleFooterVH
import com.ralvolin.moov.core.holder.MDTextVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.profile.onBindText
import com.ralvolin.moov.music.MediaSessionAdapter

class OUserPlaylistAdapter(context: Context,
                           private val mHeaderCallback: OUserPlaylistHeaderVH.Callback,
                           private val mListCallback: ListCallback)
    : MediaSessionAdapter<BaseVM>(context, true) {
    /**
     * This holds the last value passed to updateBookmark and starts out false until that is first
     * called.
     */
    private var mIsBookmarked: Boolean = false

    init {
        // The adapter starts with its loading state switched off.
        setLoading(false)
    }

    // View type ids are the ones produced by the list item models
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        // Types 1 and 4 both use the audio row holder, so items of either type look the same. A
        // type with no match falls through and returns null.
        if (viewType == 1 || viewType == 4) {
            return MDListAudioVH(parent, mListCallback)
        } else if (viewType == 2) {
            return MDListVideoVH(parent, mListCallback)
        } else if (viewType == 666) {
            return MDTextVH(parent)
        } else if (viewType == 304) {
            return SimpleVH(R.layout.view_holder_user_playlist_empty, parent)
        } else if (viewType == 667) {
            return SimpleVH(R.layout.view_holder_md_section_footer, parent)
        } else if (viewType == 668) {
            return MDModuleFooterVH(parent)
        } else if (viewType == 503) {
            return OUserPlaylistHeaderVH(parent, mHeaderCallback)
        }

        return null
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        val item = getItem(position)
        // Type 666 items are built as MDTextVH and are bound through onBindText instead of
        // holder.bind.
        if (viewType != 666) {
            holder.bind(position, item)
        } else {
            onBindText(holder, position, item)
        }
    }

    override fun onBindHeader(holder: BaseVH, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
        // The flag is applied after bind, so whatever bind sets is overridden by the stored
        // bookmark state.
        holder.updateBookmark(mIsBookmarked)
    }

    fun updateBookmark(isBookmarked: Boolean) {
        mIsBookmarked = isBookmarked
        // This rebinds position 0, which is where the header is expected to sit.
        notifyItemChanged(0)
    }
}

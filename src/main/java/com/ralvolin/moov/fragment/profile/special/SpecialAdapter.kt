/*
 * Maps integer view-type codes to view holders for a profile list and binds each row, passing the
 * three constructor callbacks into the holders that need them. The create and bind steps must
 * agree on codes: 17 and 666 are bound through shared helper functions with the item cast to
 * BaseVM, and every other code goes through the holder's own bind. A code that is not listed
 * yields no holder at all.
 */
package com.ralvolin.moov.fragment.profile.special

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

class SpecialAdapter(
    context: Context,
    private val mListCallback: ListCallback,
    private val mGridCallback: GridCallback,
    private val mModuleHeaderCallback: MDModuleHeaderVH.Callback
) : BaseAdapter<BaseVM>(context, true) {

    /**
     * The adapter starts with the loading state switched off through BaseAdapter's setLoading.
     */
    init {
        setLoading(false)
    }

    /**
     * Returns null for any code not listed. Codes 1 and 4 share one audio holder, as do 500 and
     * 513 for the module header. The audio and video holders get the list callback, and the artist
     * and profile holders get the grid callback.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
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
            500, 513 -> MDModuleHeaderVH(
                parent,
                mModuleHeaderCallback
            )
            666 -> MDTextVH(parent)
            // The footer needs no callback, so it is a plain SimpleVH built from a fixed layout.
            667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
            else -> null
        }
    }

    /**
     * Codes are matched the same way as in onCreateViewHolder. The banner helper also receives the
     * grid callback, so banner clicks reach the same callback as the grid holders.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            17 -> onBindBanner(
                holder,
                position,
                getItem(position) as BaseVM,
                mGridCallback
            )
            666 -> onBindText(
                holder,
                position,
                getItem(position) as BaseVM
            )
            else -> holder.bind(position, getItem(position))
        }
    }
}

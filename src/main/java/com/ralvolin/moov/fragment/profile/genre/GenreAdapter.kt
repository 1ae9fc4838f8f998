/*
 * Builds and binds list rows for a genre profile page, mapping each integer view type to a holder
 * and handing it the click callback given at construction. Holders made in onCreateViewHolder are
 * filled by onBindViewHolder, which sends banner and text rows to shared profile-package binders
 * and every other row to the holder's own bind.
 */
package com.ralvolin.moov.fragment.profile.genre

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

class GenreAdapter(context: Context,
                   private val mListCallback: ListCallback,
                   private val mGridCallback: GridCallback,
                   private val mModuleHeaderCallback: MDModuleHeaderVH.Callback)
    : BaseAdapter<BaseVM>(context, true) {

    init {
        // Done in init so the flag is already off before any item is bound.
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        // Types 1 and 4 share one audio list holder, and 500 and 513 share the module header
        // holder. Any type not listed yields null instead of a holder. Audio and video holders get
        // the list callback, while artist and profile holders get the grid callback.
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
            666 -> MDTextVH(parent)
            667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        // Banner (17) and text (666) rows skip the holder's own bind and use the profile-package
        // extension binders. The banner also gets the grid callback, so its taps reach the same
        // handler as grid items.
        when (viewType) {
            17 -> holder.onBindBanner(position, getItem(position), mGridCallback)
            666 -> holder.onBindText(position, getItem(position))
            else -> holder.bind(position, getItem(position))
        }
    }

}

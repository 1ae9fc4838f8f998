/*
 * Creates and binds the view holders for the annual chart list, choosing each holder class from an
 * integer view type and handing it one of the constructor's callbacks. Most items bind through the
 * holder itself, while two view types go through shared profile bind helpers. The add/download
 * header is wired in onBindHeader, where a successful add disables the add button for good through
 * the shared mIsEnable flag.
 */
package com.ralvolin.moov.fragment.profile.annualchart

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
import com.ralvolin.moov.fragment.profile.view.AddDownloadHeaderVH

/**
 * mHeaderCallback serves only the add/download header, mListCallback goes to the audio and video
 * holders, and mGridCallback goes to the artist and profile holders and to banner binding.
 */
class AnnualChartAdapter(
    context: Context,
    private val mHeaderCallback: Callback,
    private val mListCallback: ListCallback,
    private val mGridCallback: GridCallback,
    private val mCallback: MDModuleHeaderVH.Callback
) : BaseAdapter<BaseVM>(context) {

    /**
     * Starts true and is set false after the first add that does not throw, and it is never set
     * back to true here. Because every header bind reapplies it, a header that is rebound after
     * the add stays disabled.
     */
    var mIsEnable = true

    /**
     * Returns null for any view type not listed. Several types share a holder class: 1 and 4 both
     * give MDListAudioVH, and 500 and 513 both give MDModuleHeaderVH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            1, 4 -> MDListAudioVH(parent, mListCallback)
            2 -> MDListVideoVH(parent, mListCallback)
            5 -> MDListArtistVH(parent, mGridCallback)
            6 ->
                MDListProfileVH(parent, mGridCallback)

            // for grid
            7 ->
                MDGridProfileVH(parent, mGridCallback)
            // The grid audio and video holders take the list callback, while the list artist and
            // profile holders above take the grid callback.
            8 -> MDGridAudioVH(parent, mListCallback)
            9 -> MDGridVideoVH(parent, mListCallback)
            10 -> MDGridArtistVH(parent, mGridCallback)

            503 -> AddDownloadHeaderVH(parent)
            667 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)

            500, 513 -> MDModuleHeaderVH(parent, mCallback)
            668 -> MDModuleFooterVH(parent)
            17 -> MDBannerVH(parent)
            666 -> MDTextVH(parent)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            // Types 17 and 666 are bound by helper functions that get the item model. Type 17 also
            // gets mGridCallback.
            17 -> onBindBanner(holder, position, getItem<BaseVM>(position), mGridCallback)
            666 -> onBindText(holder, position, getItem<BaseVM>(position))
            else -> holder.bind(position, getItem(position))
        }
    }

    /**
     * Only AddDownloadHeaderVH holders are handled, so headers of any other class are left
     * unbound.
     */
    override fun onBindHeader(holder: BaseVH?, position: Int) {
        if (holder is AddDownloadHeaderVH) {
            holder.enable(mIsEnable)
            holder.addButton.rxClick()
                    .subscribe {
                        // The callback runs first, and the listener is cleared and the button
                        // disabled only if it returns normally, so an add that throws leaves the
                        // button usable. The exception is printed and swallowed.
                        try {
                            mHeaderCallback.onAddClick()
                            holder.addButton.setOnClickListener(null)
                            mIsEnable = false
                            holder.enable(mIsEnable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
            holder.downloadButton.rxClick()
                    .subscribe { mHeaderCallback.onDownloadClick() }
        }
    }

    /**
     * Implemented by the screen that hosts the adapter. onAddClick fires only while the add button
     * is still enabled.
     */
    interface Callback {
        fun onAddClick()

        fun onDownloadClick()
    }
}

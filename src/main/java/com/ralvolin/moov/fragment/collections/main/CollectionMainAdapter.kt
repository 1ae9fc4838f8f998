/*
 * Builds the collection screen's list by mapping each numeric view type to a holder. List and grid
 * rows share the list or grid callback, the two module-header types share one callback, and fixed
 * layouts become a SimpleVH. Binding passes each row its item from getItem, with two exceptions:
 * the download module gets the stored download count, and the banner goes through onBindBanner.
 * setDownloadCount is the only place the count changes, and it refreshes adapter position 1, so
 * the download module row is expected there.
 */
package com.ralvolin.moov.fragment.collections.main

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MDBannerVH
import com.ralvolin.moov.core.holder.MDGridArtistVH
import com.ralvolin.moov.core.holder.MDGridProfileVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.MDListVideoVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.profile.onBindBanner

class CollectionMainAdapter(context: Context,
                            // callback
                            private val mShuffleCallback: HeavyRotateVH.Callback,
                            private val mCallback: MDCollectionModuleHeaderVH.Callback,
                            private val mListCallback: ListCallback,
                            private val mGridCallback: GridCallback,
                            private val mDownloadCallback: View.OnClickListener)
    : BaseAdapter<BaseVM>(context, true) {

    /**
     * Last count passed to setDownloadCount, 0 until then; it is read only when binding view type
     * 232.
     */
    private var mDownloadCount = 0

    init {
        setLoading(false)
    }

    /**
     * Unknown view types return null rather than throwing. The audio and video list rows are built
     * with the star hidden, and all four list and grid holders get the overlay.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? = when (viewType) {
        214 -> HeavyRotateVH(parent, mShuffleCallback);
        1 -> {
            MDListAudioVH(parent, mListCallback)
                    .hideStar()
                    .overlay()
        }
        2 -> {
            MDListVideoVH(parent, mListCallback)
                    .hideStar()
                    .overlay()
        }
        10 -> {
            MDGridArtistVH(parent, mGridCallback)
                    .overlay()
        }
        7 -> {
            MDGridProfileVH(parent, mGridCallback)
                    .overlay()
        }
        230 -> MDCollectionModuleHeaderVH(parent, mCallback)
        231 -> MDCollectionModuleHeaderVH(parent, mCallback)
        232 -> MDDownloadModuleVH(parent, mDownloadCallback)
        17 -> MDBannerVH(parent)
        669 -> SimpleVH(R.layout.view_holder_md_grid_fake, parent)
        667 -> SimpleVH(R.layout.view_holder_collection_section_footer, parent)
        else -> null
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) = when (viewType) {
        232 -> holder.bind(position, mDownloadCount)
        17 -> onBindBanner(holder, position, getItem(position), mGridCallback)

        else -> holder.bind(position, getItem(position))
    }

    fun setDownloadCount(downloadCount: Int) {
        this.mDownloadCount = downloadCount
        // Only position 1 is refreshed; if the download module sits at another position, its row
        // keeps the old count until it is bound again.
        notifyItemChanged(1)
    }


}

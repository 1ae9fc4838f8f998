/*
 * Builds the rows of the downloaded-songs list on top of MediaSessionAdapter, choosing a view
 * holder by view type and binding each row. Audio rows report taps through the ListCallback the
 * owner passes in. The shuffle row does not bind an item; a tap on it emits on shuffleEvent, which
 * the owning fragment subscribes to.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import android.content.Context
import android.view.ViewGroup
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.CollectionsModuleFooterVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.music.MediaSessionAdapter
import com.ralvolin.moov.music.impl.MediaContentProvider
import rx.subjects.PublishSubject

class DownloadSongAdapter(
    context: Context,
    contentProvider: MediaContentProvider,
    private val mListCallback: ListCallback
) : MediaSessionAdapter<BaseVM>(context, contentProvider, true) {

    /**
     * A PublishSubject only reaches subscribers present when it emits, so a tap before the
     * fragment subscribes is lost; the value 0 is a fixed payload.
     */
    val shuffleEvent = PublishSubject.create<Int>()!!

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            1 -> MDListAudioVH(parent, mListCallback).overlay().showMoreForOffair()
            214 -> RandomPlayDownloadSongVH(parent)
            670 -> CollectionsModuleFooterVH(parent).overlay()
            else -> null
        }
    }

    /**
     * The shuffle row reads no item, while every other type binds the model at its adapter
     * position.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            214 -> onBindShuffle(holder)
            else -> holder.bind(position, getItem(position))
        }
    }

    private fun onBindShuffle(holder: BaseVH) {
        if (holder is RandomPlayDownloadSongVH) {
            // setOnClickListener replaces any earlier listener, so a recycled holder that is bound
            // again still emits once per tap.
            holder.itemView.setOnClickListener { shuffleEvent.onNext(0) }
        }
    }
}

/*
 * Builds the rows of a playlist screen from a list of items and maps each row's integer view type
 * to a view holder. addAll wraps the given items in extra rows according to three flags that must
 * be set beforehand: an optional shuffle/download header, an optional description block, and an
 * optional filter-reset row. An empty or null item list is replaced by one of two empty-state
 * rows. Clicks on the download header are published as row positions through downloadClickEvent.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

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
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.fragment.filter.ResetFilterVH
import com.ralvolin.moov.fragment.profile.view.DownloadHeaderVH
import com.ralvolin.moov.music.MediaSessionAdapter
import rx.subjects.PublishSubject

class UserPlaylistAdapter(context: Context,
                          private val mListCallback: ListCallback,
                          private val mFilterCallback: ResetFilterVH.Callback) : MediaSessionAdapter(context, true) {

    private var mDescription: String? = null
    private var mIsShowFilterResetView: Boolean = false
    private var mEnableShuffle: Boolean = false

    init {
        isLoading = false
    }

    /**
     * Any view type not listed here yields null.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        when (viewType) {
            1 -> return MDListAudioVH(parent, mListCallback)
            2 -> return MDListVideoVH(parent, mListCallback)
            666 -> return MDTextVH(parent)
            668 -> return MDModuleFooterVH(parent)
            503 -> return DownloadHeaderVH(parent)
            3002 -> return ResetFilterVH(parent, mFilterCallback, false)
            304 -> return SimpleVH(R.layout.view_holder_user_playlist_empty, parent)
            3003 -> return SimpleVH(R.layout.view_holder_user_playlist_filter_empty, parent)
        }
        return null
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            // The description row has no model of its own, so it is bound to the stored
            // description text instead of a list item.
            666 -> holder.bind(position, mDescription)
            else -> {
                val vm: BaseVM? = getItem(position)
                holder.bind(position, vm)
            }
        }
    }

    override fun onBindHeader(holder: BaseVH, position: Int) {
        when (holder) {
            is DownloadHeaderVH -> {
                // The position captured here is the header's row position at bind time, and it is
                // emitted to every subscriber.
                holder.downloadButton.setOnClickListener {
                    downloadClickEvent.onNext(position)
                }
            }
        }
    }

    /**
     * The flags and description are read only here, so calling a setter later has no effect until
     * addAll is called again. For example, with shuffle on, a non-blank description, three items
     * and the filter flag off, the rows are header, description, the three items and a footer
     * counting 3, six rows in all.
     */
    override fun addAll(items: MutableList<out BaseVM>?) {
        val newItems: MutableList<BaseVM> = ArrayList()

        if (mEnableShuffle) {
            newItems.add(SimpleVM.Builder(503).build())
        }

        // Module: Text
        if (mDescription != null && mDescription!!.isNotBlank()) {
            newItems.add(SimpleVM.Builder(666).build())
        }

        // Items & Footer
        if (items == null || items.isEmpty()) {
            // The filter-empty placeholder is used in place of the plain empty one whenever the
            // filter-reset flag is on.
            if (mIsShowFilterResetView) {
                newItems.add(SimpleVM.Builder(3003).build())
            } else {
                newItems.add(SimpleVM.Builder(304).build())
            }
        } else {
            newItems.addAll(items)
            newItems.add(ModuleFooterVM(items.size, -1))
        }

        // The reset row is added whether or not items were found, so with the flag on an empty
        // list gives the filter-empty row followed by the reset row.
        if (mIsShowFilterResetView) {
            newItems.add(SimpleVM.Builder(3002).build())
        }

        super.addAll(newItems)
    }

    fun setDescription(description: String) {
        mDescription = description
    }

    fun setShowFilterResetView(value: Boolean) {
        mIsShowFilterResetView = value
    }

    fun setShuffleEnable(value: Boolean) {
        mEnableShuffle = value
    }

    interface Callback {
        fun onDownloadClick()
    }

    val downloadClickEvent: PublishSubject<Int> = PublishSubject.create()
}

/*
 * Runs a multi-select list of content rows that each show download state. Binding a row sets its
 * check mark from the selection map and clears it to a loading state. It then either draws content
 * already cached on the item or fetches it on the io scheduler and draws it on the main thread. A
 * separate download-info stream updates the row's status icon. Selections are a SparseBooleanArray
 * keyed by adapter position, changed by select and selectAll and read back by getSelectedItems and
 * getSelectedContentIds, while taps leave through clickEvent as positions.
 */
package com.ralvolin.moov.fragment.select.download

import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MultiSelectVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.select.MultiSelectAdapter
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class MultiAdapter(
        context: Context,
        private val mediaContentProvider: MediaContentProvider,
        private val downloadManager: DownloadManager
)
    : BaseAdapter<ContentVM>(context, mediaContentProvider, false), MultiSelectAdapter<ContentVM> {

    /**
     * Emits the position captured when the row was last bound, not the holder's live adapter
     * position.
     */
    val clickEvent = PublishSubject.create<Int>()

    /**
     * Row holder that fills its views only through calls from onBindViewHolder; it keeps no item
     * state of its own.
     */
    inner class MultiViewHolder(
            parent: ViewGroup
    )
        : BaseVH(R.layout.view_holder_multi_select, parent), MultiSelectVH<ContentVM> {

        private val imageView by bindView<ImageView>(R.id.image)
        private val titleView by bindView<TextView>(R.id.title)
        private val subtitleView by bindView<TextView>(R.id.subtitle)
        private val explicitView by bindView<View>(R.id.explicit)
        private val losslessView by bindView<View>(R.id.lossless)
        private val statusView by bindView<ImageView>(R.id.status)
        private val checkView by bindView<ImageView>(R.id.check)
        private val offairMask by bindView<View>(R.id.offair_mask)
        private val offairView by bindView<ImageView>(R.id.offair)

        override fun bind(position: Int, item: ContentVM, selected: Boolean) {}

        override fun getItemPosition(): Int = adapterPosition

        // Badges use GONE so they take no space when off. An empty image URL shows the placeholder
        // directly, and any other URL loads through Picasso with the same placeholder and a shared
        // tag.
        override fun updateContent(content: Content) {
            setOffair(content.isOffair)
            titleView.text = content.title
            subtitleView.text = Text.subtitle(content)
            explicitView.visibility = if (content.isExplicit) View.VISIBLE else View.GONE
            losslessView.visibility = if (content.isLossless) View.VISIBLE else View.GONE

            if (TextUtils.isEmpty(content.image)) {
                imageView.setImageResource(R.drawable.placeholder_audio_dark)
            } else {
                picasso
                        .load(content.image)
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .tag("PICASSO_TAG")
                        .into(imageView)
            }
        }

        // With initial true the title is blank; the fetch error path passes false so the row reads
        // as loading. Badges become INVISIBLE here and keep their space, unlike in updateContent.
        override fun showLoading(initial: Boolean) {
            setOffair(false)
            titleView.text = if (initial) null else getString(R.string.loading)
            subtitleView.text = null
            explicitView.visibility = View.INVISIBLE
            losslessView.visibility = View.INVISIBLE
        }

        override fun updateDownload(
                downloadStatus: Int,
                downloadProgress: Int,
                downloadQuality: Int
        ) {
            // Status 0 and any unlisted value hide the icon, and 1 shows the pending icon. For 2,
            // the icon is the hifi one only when quality is 2 and the downloaded one otherwise.
            // downloadProgress is never read.
            when (downloadStatus) {
                0 -> statusView.visibility = View.GONE
                1 -> {
                    statusView.visibility = View.VISIBLE
                    statusView.setImageResource(R.drawable.ico_download_pending)
                }
                2 -> {
                    statusView.visibility = View.VISIBLE
                    when (downloadQuality) {
                        2 -> statusView.setImageResource(R.drawable.ico_download_hifi)
                        else -> statusView.setImageResource(R.drawable.ico_download_downloaded)
                    }
                }
                else -> statusView.visibility = View.GONE
            }
        }

        fun setChecked(checked: Boolean) {
            checkView.setImageResource(if (checked) R.drawable.ico_general_selected else R.drawable.ico_general_unselect)
        }

        // Mask and overlay icon always share one visibility.
        private fun setOffair(offair: Boolean) {
            val visibility = if (offair) View.VISIBLE else View.GONE
            offairMask.visibility = visibility
            offairView.visibility = visibility
        }
    }

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH = MultiViewHolder(parent)

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        try {
            when (holder) {
                is MultiViewHolder -> {
                    val item = getItem(position)
                    val refValue = item.refValue
                    // A position with no stored entry defaults to false, so a row never selected
                    // shows as unchecked.
                    holder.setChecked(selections.get(position, false))
                    // Resets a recycled holder first, so the previous item's text is not shown
                    // while a fetch is pending.
                    holder.showLoading(true)

                    // Valid cached content is drawn at once with no fetch. Otherwise only the
                    // first emission is taken.
                    if (item.isContentValid) {
                        holder.updateContent(item.content!!)
                    } else {
                        holder.mCompositeSubscription.add(
                                mediaContentProvider.fetchContent(refValue, false).first()
                                        .doOnNext { content ->
                                            if (content != null && content.isValid) {
                                                // Runs on the io thread and caches valid content on
                                                // the item, so a later bind of this item takes the
                                                // cached path.
                                                item.content = content
                                            }
                                        }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                { content ->
                                                    if (content != null && content.isValid && content.refValue == refValue) {
                                                        // Draws only when the content's refValue equals the
                                                        // one requested, so a response for another reference
                                                        // is ignored.
                                                        holder.updateContent(content)
                                                    }
                                                },
                                                { error ->
                                                    holder.showLoading(false)
                                                    // After a failed fetch the row stays in its loading
                                                    // state, and the error message is posted as a debug
                                                    // event.
                                                    GAEvent.Debug(
                                                            "err_content_display",
                                                            "MultiAdapter.onBindViewHolder() - ${error.message}"
                                                    ).post()
                                                })
                        )
                    }

                    // Download info goes through the same refValue check. Status and quality are
                    // stored on the item and drawn with progress fixed at 0, while errors are only
                    // printed.
                    holder.mCompositeSubscription.add(
                            downloadManager.getInfo("ADO", refValue, false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { info ->
                                                if (refValue == info.mRefValue) {
                                                    item.setDownloadInfo(info.mStatus, info.mQuality)
                                                    holder.updateDownload(info.mStatus, 0, info.mQuality)
                                                }
                                            },
                                            { e -> e.printStackTrace() }
                                    )
                    )
                    // Uses the bind-time position, so a tap emits the index the row had when it
                    // was bound.
                    holder.itemView.setOnClickListener { clickEvent.onNext(position) }
                    // Puts the holder's subscriptions into the adapter's composite so they are
                    // held with the adapter's own.
                    mCompositeSubscription.add(holder.mCompositeSubscription)
                }
            }
        } catch (e: Exception) {
            // An exception during binding is printed and the row keeps whatever it had drawn so
            // far.
            e.printStackTrace()
        }
    }

    // Multiple selection
    private val selections = SparseBooleanArray()

    /**
     * Deselecting deletes the key instead of storing false, so every stored value is true and
     * size() is the selected count.
     */
    override val selectedCount: Int get() = selections.size()

    /**
     * True when every row is selected, for example with 5 items and 5 stored positions; with 0
     * items and no selections it is also true.
     */
    override fun isAllSelected(): Boolean = count == selectedCount

    /**
     * Toggles the whole list. If 3 of 5 rows are selected, all 5 become selected; a second call
     * clears all of them. Every row is then redrawn.
     */
    override fun selectAll() {
        if (isAllSelected()) {
            selections.clear()
        } else {
            for (i in 0 until itemCount) {
                selections.put(i, true)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null when the list is not loaded. Otherwise it returns the selected items in
     * position order, scanning 0 until itemCount.
     */
    override fun getSelectedItems(): MutableList<ContentVM>? {
        items ?: return null
        val selected = mutableListOf<ContentVM>()

        for (i in 0 until itemCount) {
            if (selections.get(i, false)) {
                selected.add(getItem(i))
            }
        }

        return selected
    }

    /**
     * Flips one position and redraws only that row.
     */
    override fun select(position: Int) {
        if (selections.get(position, false)) {
            selections.delete(position)
        } else {
            selections.put(position, true)
        }
        notifyItemChanged(position)
    }

    /**
     * Maps each selected item to its content's refValue, using an empty string where content was
     * never loaded. An unloaded list gives an empty list.
     */
    fun getSelectedContentIds(): List<String> {
        val list = mutableListOf<String>()
        getSelectedItems()?.let {
            for (i in 0 until it.size) {
                list.add(it[i].content?.refValue ?: "")
            }
        } ?: return list

        return list
    }
}

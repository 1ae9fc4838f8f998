/*
 * Shows a list of content rows that the user can tick, and lazily fetches any row whose content is
 * not yet valid. Ticks live in a SparseBooleanArray keyed by adapter position that holds only true
 * entries, so its size is the selected count. Row clicks are published as positions on clickEvent
 * for the owning screen to handle. When a fetched item turns out to be off-air, its row is removed
 * and later ticks are shifted down one position to stay aligned.
 */
package com.ralvolin.moov.fragment.select.add.item

import android.content.Context
import android.util.SparseBooleanArray
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.select.MultiSelectAdapter
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content
import rx.Observable
import rx.subjects.PublishSubject

class SelectItemAdapter(context: Context, val mediaContentProvider: MediaContentProvider) : BaseAdapter<ContentVM>(context, mediaContentProvider, false), MultiSelectAdapter<ContentVM> {

    /**
     * Emits the holder's adapter position, read at click time, so it follows the row after earlier
     * removals.
     */
    val clickEvent: PublishSubject<Int> = PublishSubject.create()

    /**
     * Reassigned rather than mutated when a row is removed, because withoutPosition returns the
     * shifted array.
     */
    private var selections = SparseBooleanArray()

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup,
                                    viewType: Int): BaseVH {
        return SelectItemVH(parent)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        try {
            if (holder is SelectItemVH) {
                val vm: ContentVM = getItem(position)
                // Selection is keyed by adapter position, so removing a row also shifts the ticks
                // of later items.
                val isSelected: Boolean = selections.get(position, false)
                if (vm.isContentValid) {
                    val content: Content? = vm.content
                    holder.updateContent(content!!)
                } else {
                    holder.showLoading(true)

                    // The fetch is registered on the holder's own composite, so the holder can
                    // cancel it apart from other holders.
                    holder.mCompositeSubscription.add(
                            mediaContentProvider
                                    .fetchContent(vm.refValue, false)
                                    // keep the fetched content on the view model when it still matches
                                    .doOnNext { content: Content? ->
                                        content?.let {
                                            // Runs on the fetch thread before the switch to main,
                                            // so the view model is cached even if the row is never
                                            // shown.
                                            if (it.isValid && it.refValue == vm.refValue) {
                                                vm.content = it
                                            }
                                        }
                                    }
                                    .compose(RxUtils.runFromNewThreadToMain<Content>())
                                    .subscribe({ content: Content? ->
                                        if (content != null && content.isValid) {
                                            // A mismatched refValue means the result belongs to
                                            // another item, and it is not drawn into this holder.
                                            if (content.refValue == vm.refValue) {
                                                if (content.isOffair) {
                                                    val removedPosition = holder.adapterPosition
                                                    // adapterPosition is -1 once the holder is no longer
                                                    // bound, so nothing is removed in that case.
                                                    if (removedPosition >= 0) {
                                                        selections = MultiSelectAdapter.withoutPosition(selections, removedPosition)
                                                        remove(removedPosition)
                                                    }
                                                } else {
                                                    holder.updateContent(content)
                                                }
                                            }
                                        } else {
                                            holder.showLoading(false)
                                        }
                                    }, { e: Throwable? ->
                                        holder.showLoading(false)

                                        GAEvent.Debug("err_content_display", "SelectItemAdapter.onBindViewHolder() - "
                                                + e!!.message).post()
                                    })
                    )
                    // Nests the holder's composite inside the adapter's composite, so
                    // unsubscribing the adapter also cancels pending row fetches.
                    mCompositeSubscription.add(holder.mCompositeSubscription)
                }

                holder.checkView.setImageResource(
                        (if (isSelected) R.drawable.ico_general_selected else R.drawable.ico_general_unselect))

                holder.itemView.setOnClickListener {
                    clickEvent.onNext(holder.adapterPosition)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Null when the adapter has no item list; otherwise it holds the refValues of the ticked rows,
     * in position order, collected synchronously.
     */
    val selectedContentIds: List<String>?
        get() = this.selectedItems?.let {
            Observable.from(it).map { vm: ContentVM -> vm.refValue }.toList().toBlocking().first()
        }

    override val selectedCount: Int
        get() = selections.size()

    override fun isAllSelected(): Boolean {
        // Works because selections stores only true entries; for example, 4 items with 4 ticks
        // means all are selected.
        return count == selections.size()
    }

    /**
     * Acts as a toggle: with 5 items and 2 ticked, all 5 become ticked, and a second call clears
     * them all.
     */
    override fun selectAll() {
        if (isAllSelected()) {
            selections.clear()
        } else {
            for (i in 0 until count) {
                selections.put(i, true)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null when items is null and an empty list when nothing is ticked; keys beyond
     * itemCount are ignored.
     */
    override fun getSelectedItems(): List<ContentVM>? {
        return items?.let {
            val result: MutableList<ContentVM> = mutableListOf()
            for (i in 0 until itemCount) {
                if (selections.get(i, false)) {
                    result.add(getItem(i))
                }
            }
            result
        }
    }

    override fun select(position: Int) {
        // Unticking deletes the key instead of storing false, which keeps size() equal to the
        // number of ticked rows.
        if (selections.get(position, false)) {
            selections.delete(position)
        } else {
            selections.put(position, true)
        }
        notifyItemChanged(position)
    }

}

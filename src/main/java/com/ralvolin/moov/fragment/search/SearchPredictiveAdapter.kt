/*
 * Shows predictive search suggestions in a list, highlighting the current keyword inside each
 * suggestion and passing taps back through Callback. setData stores the keyword and replaces the
 * items, so later binds highlight against the new keyword. Items are bound as SimpleVM; view types
 * 330 and 331 share one holder and differ only in icon.
 */
package com.ralvolin.moov.fragment.search

import android.content.Context
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.profile.rxClick
import com.ralvolin.moov.fragment.search.holder.SearchPredictiveVH

class SearchPredictiveAdapter(context: Context, private val mCallback: Callback)
    : BaseAdapter<BaseVM>(context, false) {

    private var keyword: String? = null

    interface Callback {
        fun onPredictiveClick(context: Context, text: String)
    }

    /**
     * Only 330 and 331 get a holder; any other view type returns null.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            330,
            331 -> SearchPredictiveVH(parent)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            330,
            331 -> try {
                if (holder is SearchPredictiveVH) {
                    // The cast throws if an item of a supported view type is not a SimpleVM; the
                    // catch below prints it and the row stays unbound.
                    val vm = getItem(position) as SimpleVM
                    holder.textView.text = Text.highLight(keyword, vm.text)
                    // Type 330 shows the artist icon, 331 the music icon.
                    holder.imageView.setImageResource(
                            if (viewType == 330) R.drawable.ico_search_artist else R.drawable.ico_search_music)

                    // A tap passes the adapter's context and this item's text to the callback;
                    // errors in the click stream are only printed.
                    holder.itemView.rxClick().subscribe(
                            { mCallback.onPredictiveClick(mContext!!, vm.text) },
                            { it.printStackTrace() })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The keyword is stored before the items change, so rows bound from the new list highlight it;
     * a null list leaves the adapter empty.
     */
    fun setData(keyword: String, list: List<BaseVM>?) {
        this.keyword = keyword
        clear()
        if (list != null) {
            addAll(list)
        }
    }
}

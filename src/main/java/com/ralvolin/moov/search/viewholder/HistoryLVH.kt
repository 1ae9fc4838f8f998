/*
 * Inflates a history row layout into the given parent and exposes its image and text views, each
 * looked up by id only on first read and then cached.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class HistoryLVH(private val parent: ViewGroup,
                 private val id: Int = R.layout.item_history_list,
                 val view: View = LayoutInflater
                         .from(parent.context)
                         .inflate(id,
                                 parent,
                                 false)) : BaseVH(view) {
    /**
     * The search of the view tree runs once, so later reads while binding reuse the same view.
     */
    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val text by lazy { view.findViewById<TextView>(R.id.text) }
}

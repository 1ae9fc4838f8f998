/*
 * Inflates the no-result layout and exposes its two text views, looked up by id when first read
 * and cached afterwards.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class NoResultVH(private val parent: ViewGroup,
                 private val id: Int = R.layout.item_no_result,
                 val view: View = LayoutInflater
                         .from(parent.context)
                         .inflate(id,
                                 parent,
                                 false)) : BaseVH(view) {
    /**
     * Both lookups wait until first access, so a layout swapped in through id that lacks these ids
     * only shows up when the fields are read.
     */
    val text1 by lazy { view.findViewById<TextView>(R.id.text1) }
    val text2 by lazy { view.findViewById<TextView>(R.id.text2) }
}

/*
 * Inflates a show-all row in parent's context, with attachToRoot false, and exposes its text view.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class ShowAllVH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_show_all,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * Resolved lazily, so no lookup happens until the text view is first read.
     */
    val text by lazy { view.findViewById<TextView>(R.id.text) }
}

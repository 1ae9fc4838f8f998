/*
 * Inflates a first-level section header and exposes its label and total text views.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class SectionL1VH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_section_header_1,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * Both views are found lazily, so any layout passed as id must still hold text and total.
     */
    val text by lazy { view.findViewById<TextView>(R.id.text) }
    val total by lazy { view.findViewById<TextView>(R.id.total) }
}

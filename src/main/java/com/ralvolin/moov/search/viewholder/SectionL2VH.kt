/*
 * Inflates a second-level section header, passes the row view to BaseVH and exposes its one text
 * view.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class SectionL2VH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_section_header_2,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * Found by id on first access and cached afterwards.
     */
    val text by lazy { view.findViewById<TextView>(R.id.text) }
}

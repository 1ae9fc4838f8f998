/*
 * Inflates a region list row without attaching it to parent and exposes its single text view.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class RegionL1VH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_region_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * The lookup runs once, on first read, and the same view is returned after that.
     */
    val text by lazy { view.findViewById<TextView>(R.id.text) }
}

/*
 * Inflates the empty-history layout and exposes its title and subtitle text views, looked up
 * lazily by id.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

/**
 * Unlike the sibling holders, the inflated view is private here, so outside code reaches the
 * layout only through title, subtitle or members of BaseVH.
 */
class NoHistoryVH(private val parent: ViewGroup,
                  private val id: Int = R.layout.item_no_history,
                  private val view: View = LayoutInflater
                          .from(parent.context)
                          .inflate(id,
                                  parent,
                                  false)) : BaseVH(view) {
    val title by lazy { view.findViewById<TextView>(R.id.title) }
    val subtitle by lazy { view.findViewById<TextView>(R.id.subtitle) }
}

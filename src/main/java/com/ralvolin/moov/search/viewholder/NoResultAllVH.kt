/*
 * Inflates the no-result-all layout and exposes its two text views, each found by id on first read
 * and cached.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

/**
 * Passing a different id inflates another layout instead, which must still contain text1 and text2
 * views or those lookups return null.
 */
class NoResultAllVH(private val parent: ViewGroup,
                    private val id: Int = R.layout.item_no_result_all,
                    val view: View = LayoutInflater
                            .from(parent.context)
                            .inflate(id,
                                    parent,
                                    false)) : BaseVH(view) {
    val text1 by lazy { view.findViewById<TextView>(R.id.text1) }
    val text2 by lazy { view.findViewById<TextView>(R.id.text2) }
}

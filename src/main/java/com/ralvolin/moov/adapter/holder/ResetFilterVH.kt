/*
 * Holds a filter reset view and lets the adapter color the row; a background of -1 leaves the
 * current background unchanged.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.filter.view.FilterResetView

class ResetFilterVH(parent: ViewGroup) :
    BaseVH(R.layout.view_holder_reset_filter, parent) {

    val resetView: FilterResetView by bindView(R.id.view_holder_reset_view)

    fun setBackgroundColor(backgroundColor: Int) {
        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }
}

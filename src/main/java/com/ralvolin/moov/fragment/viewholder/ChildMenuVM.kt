package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.adapter.model.BaseVM

/**
 * Fixed view type 20002 lets the adapter pick the matching holder for this model.
 */
data class ChildMenuVM (val text: String, val thumbnail: String, val textRes: Int, val thumbnailRes: Int) : BaseVM() {
    init {
        viewType = 20002
    }
}

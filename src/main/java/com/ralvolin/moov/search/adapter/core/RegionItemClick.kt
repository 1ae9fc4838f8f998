/*
 * Sends a tapped region's RegionM model, paired with the position given at construction, to
 * searchEvents.item.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.RegionM

class RegionItemClick(private val searchEvents: SearchEvents, private val model: RegionM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

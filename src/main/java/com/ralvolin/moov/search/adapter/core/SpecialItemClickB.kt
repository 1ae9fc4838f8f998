/*
 * On click, pushes a Pair of the SpecialM model and its stored position to searchEvents.item.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.SpecialM

class SpecialItemClickB(private val searchEvents: SearchEvents, private val model: SpecialM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

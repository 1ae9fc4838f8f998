/*
 * Emits a tapped special item's model with the position given at construction on
 * searchEvents.item; the view is ignored.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.SpecialM

class SpecialItemClick(private val searchEvents: SearchEvents, private val model: SpecialM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

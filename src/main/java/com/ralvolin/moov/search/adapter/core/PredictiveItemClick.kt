/*
 * Sends a tapped predictive suggestion, paired with the position given at construction, to
 * searchEvents.item; the view is ignored.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.PredictiveM

class PredictiveItemClick(private val searchEvents: SearchEvents, private val model: PredictiveM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

/*
 * Publishes a click on a content row as a Pair of model and position to searchEvents.item;
 * position never changes after construction.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ContentM

class ContentItemClickC(private val searchEvents: SearchEvents, private val model: ContentM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

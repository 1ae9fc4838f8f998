/*
 * Turns a click on a content row into an emission on searchEvents.item: the row's model paired
 * with the position fixed at construction.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ContentM

class ContentItemClick(private val searchEvents: SearchEvents, private val model: ContentM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

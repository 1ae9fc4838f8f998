/*
 * On click, emits a Pair of the ProfileM and its stored position to searchEvents.item; the view
 * argument is unused.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ProfileM

class ProfileItemClickB(private val searchEvents: SearchEvents, private val model: ProfileM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

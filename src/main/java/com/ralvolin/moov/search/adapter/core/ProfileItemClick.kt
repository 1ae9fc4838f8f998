/*
 * Reports a profile row click as its ProfileM model plus construction-time position on
 * searchEvents.item.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ProfileM

class ProfileItemClick(private val searchEvents: SearchEvents, private val model: ProfileM, private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

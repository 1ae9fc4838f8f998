/*
 * Sends a tap on a profile row to the SearchEvents item stream as a pair of this row's ProfileM
 * and the position given when the listener was built.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View

import com.ralvolin.moov.search.model.ProfileM

internal class ProfileItemClickListener(
    private val searchEvents: SearchEvents,
    private val model: ProfileM,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

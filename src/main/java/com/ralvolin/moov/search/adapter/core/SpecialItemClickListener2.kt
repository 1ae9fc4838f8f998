/*
 * Works the same as SpecialItemClickListener: a tap sends this row's SpecialM and its
 * construction-time position to the SearchEvents item stream.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View

import com.ralvolin.moov.search.model.SpecialM

internal class SpecialItemClickListener2(
    private val searchEvents: SearchEvents,
    private val model: SpecialM,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        searchEvents.item.onNext(Pair(model, position))
    }
}

/*
 * On snap, shows the snapped entry's title on the landing list holder, in white for highlighted
 * groups and dark grey otherwise.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.landing.ContentGroupVM
import com.ralvolin.moov.fragment.viewholder.LandingListVH

class LandingSnapListener(private val vh: LandingListVH,
                          private val vm: ContentGroupVM) : LandingListVH.OnSnapPositionChangeListener {

    override fun onSnapPositionChange(position: Int) {
        try {
            // Positions past the end of the list are ignored; a null list throws, and the
            // exception is caught and printed.
            if (position < vm.list!!.size) {
                vh.setTitle(vm.list!![position].title, if (vm.isHighLight) R.color.White else R.color.DarkGrey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

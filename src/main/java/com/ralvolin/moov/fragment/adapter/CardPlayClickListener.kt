/*
 * A card click sends a quick-play media ID, built from the card's reference type and value, to the
 * adapter's playEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.fragment.viewholder.KCardVH
import com.ralvolin.moov.ga.GA_Song

internal class CardPlayClickListener(private val vm: KCardVH.VM,
                                     private val adapter: LibraryAdapterImpl,
                                     private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.playEvent.onNext(MediaIDHelper.createMediaIDFromQuickPlay(vm.refType, vm.refValue))

        // PC, PG and PP report under play_grid_playlist_song and PAB under play_grid_song,
        // labelled title plus type, e.g. "Hits(PAB)"; any other type reports nothing.
        when (vm.refType) {
            "PC", "PG", "PP" -> GA_Song("play_grid_playlist_song", vm.title + "(" + vm.refType + ")")
            "PAB" -> GA_Song("play_grid_song", vm.title + "(" + vm.refType + ")")
            else -> Unit
        }
    }
}

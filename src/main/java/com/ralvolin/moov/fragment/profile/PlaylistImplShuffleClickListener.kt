/*
 * On click, calls shuffle on the library view model and then logs a play_playlist_shuffle event
 * with the current screen view.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song

class PlaylistImplShuffleClickListener(private val model: LibraryViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        model.shuffle()
        GA_Song("play_playlist_shuffle", GA_ScreenView())
    }
}

/*
 * Starts the artist radio through the model on tap and logs a play_artist_radio song event.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song

internal class ArtistRadioClick(private val model: LibraryViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        model.radio()
        GA_Song("play_artist_radio", GA_ScreenView())
    }
}

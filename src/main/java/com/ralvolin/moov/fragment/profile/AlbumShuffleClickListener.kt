/*
 * Click handler that calls the model's shuffle, then GA_Song with shuffle and a new GA_ScreenView.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song

internal class AlbumShuffleClickListener (private val model: LibraryViewModel) : View.OnClickListener {

    override fun onClick(view: View) {
        model.shuffle()

        GA_Song("shuffle", GA_ScreenView())
    }
}

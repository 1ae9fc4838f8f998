/*
 * Forwards a tap on the chart shuffle control to the model's shuffle().
 */
package com.ralvolin.moov.fragment.profile

import android.view.View

internal class ChartShuffleClick(private val model: LibraryViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        model.shuffle()
    }
}

/*
 * Asks the model to download the chart on tap, then logs a click_download_playlist event against
 * the current screen view.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_ScreenView

internal class ChartDownloadClick(private val impl: LibraryFragment.ChartImpl) : View.OnClickListener {

    override fun onClick(v: View) {
        LibraryFragment.getModel(impl.fragment).download()
        GA_Download("click_download_playlist", GA_ScreenView())
    }
}

/*
 * Click handler that starts the album download through the fragment's model, then calls
 * GA_Download with click_download_album and a new GA_ScreenView.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_ScreenView

internal class AlbumDownloadClickListener(private val albumImpl: AlbumImpl) : View.OnClickListener {

    override fun onClick(view: View) {
        albumImpl.fragment.model.download()

        GA_Download("click_download_album", GA_ScreenView())
    }
}

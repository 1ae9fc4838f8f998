/*
 * On click, asks the playlist fragment's model to download and logs a click_download_playlist
 * event with the current screen view.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_ScreenView

class PlaylistImplDownloadClickListener(private val playlist: LibraryFragment.PlaylistImpl) : View.OnClickListener {
    override fun onClick(view: View) {
        playlist.fragment.model.download()
        GA_Download("click_download_playlist", GA_ScreenView())
    }
}

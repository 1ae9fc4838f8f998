/*
 * Handles the playlist toolbar menu: the download item calls model.download and logs a download
 * event, and the more item calls model.more and logs an explore event and a more-panel event.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.R
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView

class PlaylistImplToolbarMenuListener(private val model: LibraryViewModel) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> {
                model.download()
                GA_Download("click_download_playlist", GA_ScreenView())
            }
            R.id.action_more -> {
                model.more()
                GA_Explore("click_more", "playlist")
                GA_MorePanel("click_top", GA_ScreenView())
            }
        }
        // Returns true for every item, including ids not matched above, so each click counts as
        // handled.
        return true
    }
}

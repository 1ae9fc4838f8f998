/*
 * Handles album toolbar menu clicks on the model: download calls download plus GA_Download, and
 * more calls more plus GA_Explore and GA_MorePanel.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.R
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView

internal class AlbumMenuItemClickListener (private val model: LibraryViewModel) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            // Ids other than action_download and action_more fall through the when and do nothing.
            R.id.action_download -> {
                model.download()
                GA_Download("click_download_album", GA_ScreenView())
            }
            R.id.action_more -> {
                model.more()
                GA_Explore("click_more", "album")
                GA_MorePanel("click_top", GA_ScreenView())
            }
        }

        // Returns true for every item, matched or not, so each click counts as handled.
        return true
    }
}

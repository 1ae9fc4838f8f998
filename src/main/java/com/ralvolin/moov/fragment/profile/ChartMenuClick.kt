/*
 * Routes chart toolbar menu taps by item id to the model's download() or more(), each followed by
 * its own analytics events.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.R
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView

internal class ChartMenuClick(private val model: LibraryViewModel) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Ids other than action_download and action_more do nothing here.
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
        // True is returned for every item, including unmatched ids, so the click always counts as
        // handled.
        return true
    }
}

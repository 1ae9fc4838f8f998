/*
 * Handles every artist toolbar menu item the same way, without checking its id: it opens the
 * model's more() panel, logs two analytics events and returns true to consume the click.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView

internal class ArtistMoreMenuClick(private val model: LibraryViewModel) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        model.more()
        GA_Explore("click_more", "artist")
        GA_MorePanel("click_top", GA_ScreenView())
        return true
    }
}

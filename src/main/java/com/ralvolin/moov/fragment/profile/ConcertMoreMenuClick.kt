/*
 * Opens the model's more() panel for any concert toolbar item, logs a click_more concert event and
 * consumes the click.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.ga.GA_Explore

internal class ConcertMoreMenuClick(private val model: LibraryViewModel) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        model.more()
        GA_Explore("click_more", "concert")
        return true
    }
}

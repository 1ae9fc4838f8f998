/*
 * Handles annual chart toolbar clicks via the fragment's model: download calls download plus
 * GA_Download with click_download_playlist, and more only calls more.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_ScreenView

internal class AnnualChartMenuItemClickListener(private val annualChartImpl: AnnualChartImpl) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> {
                annualChartImpl.fragment.model.download()
                GA_Download("click_download_playlist", GA_ScreenView())
            }
            R.id.action_more -> annualChartImpl.fragment.model.more()
        }

        // Every item, matched or not, is reported as handled by returning true.
        return true
    }
}

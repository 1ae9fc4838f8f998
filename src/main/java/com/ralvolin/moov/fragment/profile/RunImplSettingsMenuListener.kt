/*
 * Toolbar menu listener that calls goToRunSetting on the fragment's navigation for any clicked
 * item and reports the click as handled.
 */
package com.ralvolin.moov.fragment.profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class RunImplSettingsMenuListener(private val runImpl: LibraryFragment.RunImpl) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        runImpl.fragment.navigation.goToRunSetting()
        return true
    }
}

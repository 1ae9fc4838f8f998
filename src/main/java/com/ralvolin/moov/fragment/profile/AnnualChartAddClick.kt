/*
 * Turns a tap on the annual chart header's add control into one model add() call plus an
 * engagement event.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.view.AddDownloadHeaderVH
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_ScreenView

internal class AnnualChartAddClick(
        private val vh: AddDownloadHeaderVH,
        private val impl: LibraryFragment.AnnualChartImpl
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (impl.isAddEnable) {
            // Clearing the flag and disabling the view before add() makes repeat taps no-ops until
            // impl.isAddEnable becomes true again.
            impl.isAddEnable = false
            vh.enable(false)
            LibraryFragment.getModel(impl.fragment).add()
            GA_Engagement("add_user_playlist", GA_ScreenView())
        }
    }
}

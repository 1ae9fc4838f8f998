/*
 * Forwards a tap on the annual chart download control straight to the model's download().
 */
package com.ralvolin.moov.fragment.profile

import android.view.View

internal class AnnualChartDownloadClick(private val impl: LibraryFragment.AnnualChartImpl) : View.OnClickListener {

    override fun onClick(v: View) {
        LibraryFragment.getModel(impl.fragment).download()
    }
}

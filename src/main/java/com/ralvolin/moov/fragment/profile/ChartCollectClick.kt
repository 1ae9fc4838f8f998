/*
 * Handles the chart header's collect tap: the bang effect on the collect image plays only when the
 * model reports no bookmark yet, and bookmark() is called either way.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH

internal class ChartCollectClick(
        private val vh: CollectDownloadHeaderVH,
        private val impl: LibraryFragment.ChartImpl
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!LibraryFragment.getModel(impl.fragment).isBookmark) {
            vh.bang(vh.collectImageView)
        }
        LibraryFragment.getModel(impl.fragment).bookmark()
    }
}

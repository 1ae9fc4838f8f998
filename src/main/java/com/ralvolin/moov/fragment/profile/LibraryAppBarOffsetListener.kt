/*
 * Watches the app bar's scroll offset and calls impl.onAppBarChanged only when the bar reaches or
 * leaves full collapse, using fragment.isCollapse so that each change is reported once.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class LibraryAppBarOffsetListener(
    private val impl: LibraryFragment.Impl,
    private val fragment: LibraryFragment,
    private val savedInstanceState: Bundle?,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        try {
            // A null layout throws here and lands in the catch below, so the collapse state stays
            // as it was.
            val total = appBarLayout?.totalScrollRange ?: throw NullPointerException()
            val percent = abs(offset).toFloat() / total

            // For example, offset -300 with a range of 300 gives 1f, which counts as collapsed,
            // while -150 gives 0.5f, which counts as expanded.
            if (percent == 1f && !fragment.isCollapse) {
                impl.onAppBarChanged(false)
                fragment.isCollapse = true
            } else if (percent < 1f && fragment.isCollapse) {
                impl.onAppBarChanged(true)
                fragment.isCollapse = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

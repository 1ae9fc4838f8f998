/*
 * Span size lookup for the annual chart grid that reads each position's view type from the
 * fragment's adapter.
 */
package com.ralvolin.moov.fragment.profile

import androidx.recyclerview.widget.GridLayoutManager
import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartSpanSizeLookup (private val annualChartImpl: AnnualChartImpl) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // view types 7, 13, 9 and 11 take a single span; every other type fills the whole row
        val adapter = annualChartImpl.fragment.adapter
        // A null adapter leaves viewType null, so the position then spans the full spanCount.
        val viewType = adapter?.getItemViewType(position)

        // With spanCount 2, a type 7 item takes 1 span, pairing two per row; any other type takes
        // 2.
        return if (viewType != null && viewType == 7 || viewType != null && viewType == 13 || viewType != null && viewType == 9 || viewType != null && viewType == 11) {
            1
        } else {
            annualChartImpl.spanCount
        }
    }
}

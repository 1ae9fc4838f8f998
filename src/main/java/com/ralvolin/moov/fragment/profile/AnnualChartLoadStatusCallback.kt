/*
 * Forwards each Pair of Int status and Bundle, unexamined, to the annual chart fragment's
 * updateLoadStatus.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle
import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartLoadStatusCallback(private val annualChartImpl: AnnualChartImpl) : Function1<Pair<Int, Bundle>, Unit> {

    override fun invoke(pair: Pair<Int, Bundle>) { annualChartImpl.fragment.updateLoadStatus(pair) }
}

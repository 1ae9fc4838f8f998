/*
 * Forwards each nullable BaseVM list, null included, to updateList on the fragment that
 * AnnualChartImpl holds.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartListCallback(private val annualChartImpl: AnnualChartImpl) : Function1<List<BaseVM>?, Unit> {

    override fun invoke(list: List<BaseVM>?) { annualChartImpl.fragment.updateList(list) }
}

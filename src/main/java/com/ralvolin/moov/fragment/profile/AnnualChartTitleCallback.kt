/*
 * Passes each received title to AnnualChartImpl.updateTitle, acting as a one-argument Kotlin
 * function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartTitleCallback(private val annualChartImpl: AnnualChartImpl) : Function1<String, Unit> {

    override fun invoke(title: String) { annualChartImpl.updateTitle(title) }
}

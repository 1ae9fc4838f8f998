/*
 * Passes each received author image URL to AnnualChartImpl.updateAuthorImage as a one-argument
 * Kotlin function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartAuthorImageCallback(private val annualChartImpl: AnnualChartImpl) : Function1<String, Unit> {

    override fun invoke(url: String) { annualChartImpl.updateAuthorImage(url) }
}

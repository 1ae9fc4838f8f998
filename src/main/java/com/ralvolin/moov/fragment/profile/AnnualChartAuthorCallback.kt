/*
 * Passes each received author name to AnnualChartImpl.updateAuthor, acting as a one-argument
 * Kotlin function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartAuthorCallback (private val annualChartImpl: AnnualChartImpl) : Function1<String, Unit> {

    override fun invoke(name: String) { annualChartImpl.updateAuthor(name) }
}

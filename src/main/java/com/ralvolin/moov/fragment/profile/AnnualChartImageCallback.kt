/*
 * Passes each received image URL to AnnualChartImpl.loadImage, acting as a one-argument Kotlin
 * function.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.profile.LibraryFragment.AnnualChartImpl

internal class AnnualChartImageCallback(private val annualChartImpl: AnnualChartImpl) : Function1<String, Unit> {

    override fun invoke(url: String) { annualChartImpl.loadImage(url) }
}

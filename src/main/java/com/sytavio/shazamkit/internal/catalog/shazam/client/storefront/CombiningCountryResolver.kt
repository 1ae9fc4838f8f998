/*
 * Asks each wrapped resolver lazily, in list order, and returns the first non-null country code;
 * later resolvers are not called.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

internal class CombiningCountryResolver(private val countryResolvers: List<CountryResolver>) :
    CountryResolver {
    override fun resolve(deviceConfiguration: DeviceConfiguration): CountryCode? =
        countryResolvers.asSequence()
            .map { it.resolve(deviceConfiguration) }
            .firstOrNull { it != null }
}

package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

/**
 * [StoreFrontProvider] implementation that uses device features to resolve a store
 * front ID to use on a given recognition client's platform.
 */
internal class DeviceBasedStoreFrontProvider(
    private val deviceConfiguration: DeviceConfiguration,
    private val countryResolver: CountryResolver
) : StoreFrontProvider {

    private companion object {

        /**
         * Shared storefront used when no resolver yields a country code.
         */
        val FALLBACK_STOREFRONT =
            StoreFront(
                "-"
            )
    }

    /**
     * A missing country code falls back to the "-" storefront, so this never returns null.
     */
    override fun provideStoreFront(): StoreFront {
        val countryCode = countryResolver.resolve(deviceConfiguration)
        return countryCode?.let {
            StoreFront(
                countryCode.code
            )
        } ?: FALLBACK_STOREFRONT
    }
}

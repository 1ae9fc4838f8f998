/*
 * Reads the region from the configured language tag, after turning underscores into hyphens, and
 * returns it only if it is a supported country code.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

import java.util.Locale

internal class FromLanguageResolver : CountryResolver {
    override fun resolve(deviceConfiguration: DeviceConfiguration): CountryCode? =
        Locale.forLanguageTag(deviceConfiguration.language.replace("_", "-"))
            .country.takeIf { CountryCode.isValidCountryCode(it) }
            ?.let { CountryCode(it) }
}

package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

import java.util.Locale

internal data class CountryCode(val code: String) {
    companion object {

        // Country codes assigned to countries that do not have ISO3166 assigned codes will for the moment be kept as a set
        // here and can then be used in CountryResolver implementations.
        private val SUPPORTED_USER_ASSIGNED_COUNTRY_CODES: HashSet<String> = hashSetOf(
            "XK" // Republic of Kosovo
        )

        /**
         * ISO codes come from the JVM at class load, extended with the user-assigned codes above.
         */
        private val SUPPORTED_COUNTRY_CODES: Set<String> =
            (Locale.getISOCountries().toSet() + SUPPORTED_USER_ASSIGNED_COUNTRY_CODES)

        /**
         * Null and blank input are rejected; otherwise the code must match an ISO country exactly
         * or a listed user-assigned code, so case matters.
         */
        fun isValidCountryCode(countryCode: String?): Boolean {
            return if ((countryCode ?: "").isNotBlank()) {
                SUPPORTED_COUNTRY_CODES.contains(countryCode)
            } else {
                false
            }
        }
    }
}

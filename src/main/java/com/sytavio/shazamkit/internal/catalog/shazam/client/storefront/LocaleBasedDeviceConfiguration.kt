/*
 * Reports country and language from the preset locale when one is given, otherwise from the
 * supplier, which is called again on every property read.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

import java.util.Locale

class LocaleBasedDeviceConfiguration(
    private val getDefaultLocale: () -> Locale,
    private val presetLocale: Locale?
) : DeviceConfiguration {
    override val country: String
        get() = (presetLocale ?: getDefaultLocale()).country

    override val language: String
        get() = (presetLocale ?: getDefaultLocale()).language
}

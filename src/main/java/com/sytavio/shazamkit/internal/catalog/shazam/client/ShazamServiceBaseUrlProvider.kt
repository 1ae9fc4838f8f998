/*
 * Supplies a fixed base URL for the remote recognition client, built anew on each call.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client

import java.net.MalformedURLException
import java.net.URL

/**
 * Provides the 'https://api.shazam.apple.com/' url
 */
internal class ShazamServiceBaseUrlProvider : BaseUrlProvider {
    @Throws(MalformedURLException::class)
    override fun provideBaseUrl(): URL = URL("https://api.shazam.apple.com/")
}

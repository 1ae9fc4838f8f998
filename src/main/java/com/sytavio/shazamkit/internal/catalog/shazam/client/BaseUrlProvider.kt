package com.sytavio.shazamkit.internal.catalog.shazam.client

import java.net.MalformedURLException
import java.net.URL

/**
 * A provider which can provide the 'baseUrl' for the [RetrofitBasedRemoteRecognitionClient]
 */
internal fun interface BaseUrlProvider {
    /**
     * Implementations may throw, which makes the client's constructor throw before any request.
     */
    @Throws(MalformedURLException::class)
    fun provideBaseUrl(): URL
}

/*
 * Holds a storefront identifier, such as a country code or the "-" fallback.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.storefront

internal data class StoreFront(val id: String)

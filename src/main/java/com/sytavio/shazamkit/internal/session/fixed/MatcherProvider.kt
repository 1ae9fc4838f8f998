/*
 * Supplies a SessionMatcher for a catalog. MatcherBasedSession calls it once per match, so
 * implementations decide whether matchers are reused.
 */
package com.sytavio.shazamkit.internal.session.fixed

import com.sytavio.shazamkit.Catalog
import com.sytavio.shazamkit.internal.catalog.UnsupportedCatalogException
import java.net.MalformedURLException

interface MatcherProvider {
    @Throws(UnsupportedCatalogException::class, MalformedURLException::class)
    fun provideMatcher(catalog: Catalog): SessionMatcher
}

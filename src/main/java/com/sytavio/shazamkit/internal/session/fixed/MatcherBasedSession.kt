/*
 * Matches audio signatures against a fixed catalog. Instances are built through create, which
 * prepares a LocalSearcher catalog before the session exists. Each match call asks the provider
 * for a matcher for that catalog and then delegates to it.
 */
package com.sytavio.shazamkit.internal.session.fixed

import com.sytavio.shazamkit.Catalog
import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.Session
import com.sytavio.shazamkit.ShazamKitException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.UnsupportedCatalogException
import com.sytavio.shazamkit.internal.catalog.custom.LocalSearcher
import java.net.MalformedURLException

class MatcherBasedSession(
    override val catalog: Catalog,
    private val matcherProvider: MatcherProvider
) : Session {

    companion object {
        internal suspend fun create(
            catalog: Catalog,
            matcherProvider: MatcherProvider
        ): ShazamKitResult<ShazamKitException, Session> {
            // Only LocalSearcher catalogs get prepared. Any other catalog is wrapped as it is.
            if (catalog is LocalSearcher) {
                catalog.prepareForRecognition()
            }

            // Always returns Success, so callers never get a Failure from this path.
            return ShazamKitResult.Success(MatcherBasedSession(catalog, matcherProvider))
        }
    }

    /**
     * The provider is called again on every match, and its exceptions reach the caller unchanged.
     */
    @Throws(UnsupportedCatalogException::class, MalformedURLException::class)
    override suspend fun match(signature: Signature): MatchResult =
        matcherProvider.provideMatcher(catalog).matchSignature(signature)
}

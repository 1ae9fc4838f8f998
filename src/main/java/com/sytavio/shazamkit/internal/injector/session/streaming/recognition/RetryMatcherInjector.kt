/*
 * Builds the RetryMatcher for a streaming session. It picks a recognition use case from the kind
 * of catalog it is given, then wires that use case together with the result and error mappers, a
 * random tag id generator and the catalog itself. A ShazamCatalog gets a remote use case made from
 * its developer token provider and a device configuration for its locale. A CustomCatalog is
 * accepted only when it is also a LocalSearcher.
 */
package com.sytavio.shazamkit.internal.injector.session.streaming.recognition

import com.sytavio.shazamkit.Catalog
import com.sytavio.shazamkit.CustomCatalog
import com.sytavio.shazamkit.ShazamCatalog
import com.sytavio.shazamkit.internal.catalog.RecognitionUseCase
import com.sytavio.shazamkit.internal.catalog.UnsupportedCatalogException
import com.sytavio.shazamkit.internal.catalog.custom.LocalSearcher
import com.sytavio.shazamkit.internal.catalog.shazam.RandomBasedTagIdGenerator
import com.sytavio.shazamkit.internal.injector.catalog.RecognitionUseCaseInjector
import com.sytavio.shazamkit.internal.injector.catalog.shazam.client.mapper.RecognitionErrorToShazamKitMatchExceptionMapperInjector
import com.sytavio.shazamkit.internal.injector.catalog.shazam.client.mapper.RecognitionResultToMatchResultMapperInjector
import com.sytavio.shazamkit.internal.injector.catalog.shazam.client.storefront.DeviceConfigurationInjector
import com.sytavio.shazamkit.internal.session.streaming.StreamingSignatureGenerator
import com.sytavio.shazamkit.internal.session.streaming.recognition.RetryMatcher
import com.sytavio.shazamkit.internal.session.streaming.recognition.ShazamServiceBasedRetryMatcher

internal object RetryMatcherInjector {

    /**
     * Throws UnsupportedCatalogException for a custom catalog that is not a LocalSearcher, and for
     * any catalog that is neither a ShazamCatalog nor a CustomCatalog. The exception passes out of
     * retryMatcher unchanged.
     */
    private fun getUseCaseFor(catalog: Catalog): RecognitionUseCase {
        return when (catalog) {
            is ShazamCatalog -> with(catalog) {
                RecognitionUseCaseInjector.remoteRecognitionUseCase(
                    developerTokenProvider,
                    DeviceConfigurationInjector.deviceConfiguration(locale)
                )
            }
            is CustomCatalog -> {
                // The nested check is needed because the local use case takes a LocalSearcher, and
                // being a CustomCatalog alone does not guarantee that type.
                when (catalog) {
                    is LocalSearcher -> RecognitionUseCaseInjector.localRecognitionUseCase(catalog)
                    else -> throw UnsupportedCatalogException("Custom catalog not a Local Searcher")
                }
            }
            else -> throw UnsupportedCatalogException("Unsupported Catalog")
        }
    }

    fun retryMatcher(
        streamingSignatureGenerator: StreamingSignatureGenerator,
        catalog: Catalog,
    ): RetryMatcher {
        // The use case is resolved first, so an unsupported catalog fails here before any matcher
        // or mapper is built.
        val useCase = getUseCaseFor(catalog)

        return ShazamServiceBasedRetryMatcher(
            streamingSignatureGenerator,
            useCase,
            RecognitionResultToMatchResultMapperInjector.recognitionResultToMatchResultMapper(),
            RecognitionErrorToShazamKitMatchExceptionMapperInjector.recognitionErrorToShazamKitMatchExceptionMapper(),
            RandomBasedTagIdGenerator,
            catalog
        )
    }
}

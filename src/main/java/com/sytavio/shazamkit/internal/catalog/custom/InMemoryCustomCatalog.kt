/*
 * Loads custom catalog data from streams into shared contents on the IO dispatcher.
 * prepareForRecognition then builds one searcher from every signature held at that moment and
 * marks the catalog as prepared, after which further additions are ignored. Searches run on the
 * default dispatcher and turn a searcher hit into media items by looking up the hit's id. A search
 * made before preparation finds no searcher and yields NoMatch.
 */
package com.sytavio.shazamkit.internal.catalog.custom

import com.sytavio.shazamkit.CustomCatalog
import com.sytavio.shazamkit.InternalError
import com.sytavio.shazamkit.ShazamKitException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.custom.client.LocalRecognition
import com.sytavio.shazamkit.internal.catalog.custom.model.RawSignature
import com.sytavio.shazamkit.internal.catalog.custom.sigx.SigXSearcherWrapper
import com.sytavio.shazamkit.internal.extensions.mapError
import com.sytavio.shazamkit.internal.extensions.throwIfCancellationException
import com.sytavio.shazamkit.internal.log.ShazamKitLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

class InMemoryCustomCatalog(
    override val minimumQuerySignatureDurationInMs: Long,
    override val maximumQuerySignatureDurationInMs: Long,
    private val customCatalogInflater: CustomCatalogInflater,
    private val customCatalogContents: CustomCatalogContents,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherDefault: CoroutineDispatcher,
    private val provideSigXSearcherWrapper: (Array<RawSignature>) -> SigXSearcherWrapper
) : CustomCatalog, LocalSearcher {

    private var searcher: SigXSearcherWrapper? = null
    private val prepared = AtomicBoolean(false)

    override suspend fun addFromCatalog(source: InputStream): ShazamKitResult<ShazamKitException, Unit> {
        // The searcher was built from the earlier signature set, so new data could never be
        // matched; success is reported without adding anything.
        if (prepared.get()) {
            ShazamKitLogger.lazyLog { "Custom Catalog already in use in a session, adding new data is ignored. Consider creating a new Catalog and Session." }
            return ShazamKitResult.Success(Unit)
        }

        val result = withContext(dispatcherIO) {
            runCatching {
                customCatalogContents.populate(customCatalogInflater.inflate(source))
            }.onFailure { it.throwIfCancellationException() }
        }
        return result.mapError {
            ShazamKitException(InternalError.DEVICE_IO_ERROR, it)
        }
    }

    /**
     * Closes the searcher when this catalog is garbage collected.
     */
    @Throws(IOException::class)
    fun finalize() {
        searcher?.close()
    }

    override suspend fun prepareForRecognition() {
        withContext(dispatcherIO) {
            val signatures = customCatalogContents.signatures
            searcher = provideSigXSearcherWrapper(signatures)
            prepared.set(true)
        }
    }

    override suspend fun search(signature: Signature): LocalRecognition {
        return withContext(dispatcherDefault) {
            // A missing searcher or a miss both give NoMatch. The hit's id is used as the index of
            // the signature in the array given to the searcher.
            searcher?.search(RawSignature(signature.dataRepresentation))?.let {
                LocalRecognition.Match(
                    customCatalogContents.getMediaItemForSignature(it.id),
                    it.tskew,
                    it.fskew,
                    it.offset_seconds * MILLIS_IN_SEC
                )
            } ?: LocalRecognition.NoMatch
        }
    }

    private companion object {
        /**
         * Offset in seconds is returned by searcher rather than millis.
         */
        const val MILLIS_IN_SEC = 1000
    }
}

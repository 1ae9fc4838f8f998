/*
 * Adapts the recognition Searcher to SigXSearcherWrapper: the constructor builds one Searcher over
 * the signatures, search hands it a RawSignature's bytes, and close releases it.
 */
package com.sytavio.shazamkit.internal.catalog.custom.sigx

import com.sytavio.recognition.Searcher
import com.sytavio.shazamkit.internal.catalog.custom.model.RawSignature

/**
 * A wrapper for the recognition [Searcher].
 */
internal class SigXSearcherWrapper120(
    signatures: Array<ByteArray>,
    density: Searcher.Density
) : SigXSearcherWrapper {

    private val searcher = Searcher(signatures, density)

    /**
     * Asks the Searcher class, not this instance, so it reflects no particular signature set.
     */
    override fun isLoaded(): Boolean {
        return Searcher.isLoaded()
    }

    override fun search(rawSignature: RawSignature): Searcher.Result? {
        return searcher.search(rawSignature.data)
    }

    override fun close() {
        searcher.close()
    }
}

/*
 * Turns an array of raw signatures into a searcher wrapper, always choosing the 120 wrapper with
 * high density.
 */
package com.sytavio.shazamkit.internal.catalog.custom.sigx

import com.sytavio.recognition.Searcher
import com.sytavio.shazamkit.internal.catalog.custom.model.RawSignature

/**
 * Produces [SigXSearcherWrapper]s for the given [RawSignature]s.
 */
internal class SigXSearcherWrapperProvider : (Array<RawSignature>) -> SigXSearcherWrapper {
    override fun invoke(rawSignatures: Array<RawSignature>): SigXSearcherWrapper {
        // Keeps the input order, one byte array per signature; an empty input gives an empty
        // array.
        val byteArrays = rawSignatures.map { it.data }.toTypedArray()
        return SigXSearcherWrapper120(byteArrays, Searcher.Density.High)
    }
}

/*
 * Searches a local catalog for a signature, with preparation kept as a separate step.
 */
package com.sytavio.shazamkit.internal.catalog.custom

import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.custom.client.LocalRecognition

interface LocalSearcher {
    suspend fun prepareForRecognition()

    suspend fun search(signature: Signature): LocalRecognition
}

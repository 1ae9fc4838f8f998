/*
 * Runs recognition through a remote client and converts its outcome into the catalog's own error
 * and result types, using two injected mapping functions. No state is kept between calls, so
 * recognize can be called any number of times and in any order.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client

import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.RecognitionUseCase
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.model.RecognitionError
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResponseBody

/**
 * A type of [RecognitionUseCase] which uses a [RemoteRecognitionClient] to perform recognition.
 */
internal class RemoteClientBasedRecognitionUseCase(
    private val recognitionClient: RemoteRecognitionClient,
    private val mapResponseBodyToRecognitionResult: (signature: Signature, ResponseBody) -> RecognitionResult,
    private val mapRecognitionClientErrorToRecognitionError: (RecognitionClientError) -> RecognitionError,
) : RecognitionUseCase {
    /**
     * A client Failure sends its reason through the error mapper, and a Success sends the response
     * body, together with the original signature, through the result mapper. Nothing else is done,
     * so the mappers decide the final error kinds and result content.
     */
    override suspend fun recognize(
        signature: Signature,
        tagId: TagId
    ): ShazamKitResult<RecognitionError, RecognitionResult> =
        when (val result = recognitionClient.recognize(signature, tagId)) {
            is ShazamKitResult.Failure -> ShazamKitResult.Failure(mapRecognitionClientErrorToRecognitionError(result.reason))
            is ShazamKitResult.Success -> ShazamKitResult.Success(
                mapResponseBodyToRecognitionResult(signature, result.data)
            )
        }
}

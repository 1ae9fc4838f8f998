/*
 * Runs the local searcher on a signature on the injected dispatcher and wraps the outcome as a
 * result. A returned LocalRecognition becomes the success value. A thrown failure first goes
 * through throwIfCancellationException and is then mapped to a client error of type
 * LOCAL_RECOGNITION_ERROR that keeps the throwable as its cause.
 */
package com.sytavio.shazamkit.internal.catalog.custom.client

import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.custom.LocalSearcher
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientError
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientErrorType
import com.sytavio.shazamkit.internal.extensions.mapError
import com.sytavio.shazamkit.internal.extensions.throwIfCancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LocalSearcherBasedLocalRecognitionClient(
    private val localSearcher: LocalSearcher,
    private val dispatcherDefault: CoroutineDispatcher
) : LocalRecognitionClient {

    override suspend fun recognize(
        signature: Signature,
        tagId: TagId
    ): ShazamKitResult<RecognitionClientError, LocalRecognition> = withContext(dispatcherDefault) {
        // runCatching catches every Throwable, including CancellationException. That is why each
        // failure goes through throwIfCancellationException before mapError builds the client
        // error.
        runCatching {
            localSearcher.search(signature)
        }.onFailure { error ->
            error.throwIfCancellationException()
        }.mapError { error ->
            RecognitionClientError(
                errorType = RecognitionClientErrorType.LOCAL_RECOGNITION_ERROR,
                cause = error
            )
        }
    }
}

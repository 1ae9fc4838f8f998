/*
 * Turns a local recognition client's outcome into a catalog recognition result. A client failure
 * becomes a recognition error through one injected mapper, and a match goes with its signature
 * through a second injected mapper. A no-match is still a success: a result with no matches whose
 * retry delay depends on how long the signature is.
 */
package com.sytavio.shazamkit.internal.catalog.custom.client

import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.RecognitionUseCase
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.model.RecognitionError
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientError

internal class LocalClientBasedRecognitionUseCase(
    private val localRecognitionClient: LocalRecognitionClient,
    private val mapLocalRecognitionToRecognitionResult: (Signature, LocalRecognition) -> RecognitionResult,
    private val mapRecognitionClientErrorToRecognitionError: (RecognitionClientError) -> RecognitionError
) : RecognitionUseCase {

    private companion object {
        const val MILLIS_IN_SECOND = 1000
        const val NO_MATCH_THRESHOLD_MS = 12_000
    }

    override suspend fun recognize(
        signature: Signature,
        tagId: TagId
    ): ShazamKitResult<RecognitionError, RecognitionResult> =
        when (val result = localRecognitionClient.recognize(signature, tagId)) {
            is ShazamKitResult.Failure -> ShazamKitResult.Failure(
                mapRecognitionClientErrorToRecognitionError(result.reason)
            )
            is ShazamKitResult.Success -> when (val localRecognition = result.data) {
                is LocalRecognition.NoMatch -> {
                    val nextRetryMs = nextRetryMs(signature)
                    ShazamKitResult.Success(noMatchWithRetryIn(nextRetryMs))
                }
                is LocalRecognition.Match -> {
                    ShazamKitResult.Success(
                        mapLocalRecognitionToRecognitionResult(
                            signature,
                            localRecognition,
                        )
                    )
                }
            }
        }

    private fun nextRetryMs(signature: Signature): Long {
        // The comparison is strict. A signature over 12,000 ms gets a delay of 0. Otherwise the
        // delay is its duration plus one second, so 5,000 ms gives 6,000 ms and exactly 12,000 ms
        // gives 13,000 ms.
        val retryAfterMs = if (signature.durationInMs > NO_MATCH_THRESHOLD_MS) {
            0L
        } else {
            signature.durationInMs + MILLIS_IN_SECOND
        }
        return retryAfterMs.toLong()
    }

    /**
     * Every no-match result has an empty match list and a zero timestamp; only retryAfterMs
     * changes.
     */
    private fun noMatchWithRetryIn(retryMs: Long) = RecognitionResult(
        matches = emptyList(),
        retryAfterMs = retryMs,
        timestampMs = 0,
    )
}

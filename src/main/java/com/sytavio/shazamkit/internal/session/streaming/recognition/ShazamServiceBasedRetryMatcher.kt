/*
 * Runs a progressive recognition loop: it builds a streaming signature of at least a requested
 * duration, sends it under a single tag id, and decides from each response whether to wait for
 * more audio and send again. progressiveResult starts the loop with one generated tag id, reused
 * for every request in that call. recognizeProgressively asks canRetryWaitingAtLeast for the next
 * minimum duration and shouldTryAgain whether to continue. The last result and signature then
 * become either a final MatchResult or an intermission with its length in milliseconds.
 */
package com.sytavio.shazamkit.internal.session.streaming.recognition

import com.sytavio.shazamkit.Catalog
import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.ShazamKitMatchException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.RecognitionUseCase
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.TagIdGenerator
import com.sytavio.shazamkit.internal.catalog.model.RecognitionError
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult
import com.sytavio.shazamkit.internal.log.ShazamKitLogger
import com.sytavio.shazamkit.internal.session.streaming.StreamingSignatureGenerator

internal class ShazamServiceBasedRetryMatcher(
    private val signatureGenerator: StreamingSignatureGenerator,
    private val recognitionUseCase: RecognitionUseCase,
    private val mapResponseToMatchResult: (model: RecognitionResult, signature: Signature) -> MatchResult,
    private val mapRecognitionErrorToShazamKitMatchException: (model: RecognitionError) -> ShazamKitMatchException,
    private val tagIdGenerator: TagIdGenerator,
    private val catalog: Catalog,
) : RetryMatcher {
    companion object {
        private const val MILLIS_IN_A_SECOND: Long = 1000L
    }

    /**
     * Returns whether another attempt is possible and the minimum signature duration to wait for.
     */
    private fun canRetryWaitingAtLeast(
        signatureDurationMs: Long,
        recognition: ShazamKitResult<RecognitionError, RecognitionResult>,
    ) = when (recognition) {
        is ShazamKitResult.Success -> {
            // A success is always reported as retryable, and a null retryMs becomes 0; whether the
            // loop really continues is left to shouldTryAgain, which rejects a non-positive
            // retryMs.
            true to (recognition.data.retryMs ?: 0L)
        }
        is ShazamKitResult.Failure -> {
            ShazamKitLogger.lazyLog { "Request failed: ${recognition.reason}" }
            canWaitLonger(signatureDurationMs, recognition.reason)
        }
    }

    /**
     * A recoverable failure jumps straight to the catalog's maximum duration, so failures allow
     * one retry at most. For example, with a maximum of 12000 and a current duration of 3000 this
     * gives (true, 12000); a second failure at 12000 gives (false, 0).
     */
    private fun canWaitLonger(
        signatureDurationMs: Long,
        recognitionError: RecognitionError
    ) = if (recognitionError.isRecoverable && signatureDurationMs < catalog.maximumQuerySignatureDurationInMs) {
        true to catalog.maximumQuerySignatureDurationInMs
    } else {
        false to 0L
    }

    /**
     * Both null and zero count as not positive.
     */
    private val Long?.isPositive
        get() = this != null && this > 0

    private fun logFinalResult(recognitionResult: MatchResult) {
        ShazamKitLogger.lazyLog {
            "Recognition terminated with " + when (recognitionResult) {
                is MatchResult.Match -> "Match: ${recognitionResult.matchedMediaItems.joinToString(",") { it.title.orEmpty() }}"
                is MatchResult.NoMatch -> "No Match"
                is MatchResult.Error -> "Error"
            } + "."
        }
    }

    /**
     * Sends a recognition request. Based on whether the error is potentially recoverable and
     * whether the response indicates how long to wait the signature will be regenerated with at least
     * the minimum duration and another RecognitionRequest will be sent.
     */
    private suspend fun recognizeProgressively(
        initialSignatureDurationInMillis: Long,
        tagId: TagId,
    ): Pair<ShazamKitResult<RecognitionError, RecognitionResult>, Signature> {
        // The first request uses the caller's duration; later ones use the duration chosen from
        // the previous response.
        var signatureDurationMs = initialSignatureDurationInMillis
        ShazamKitLogger.lazyLog { "Waiting for at least ${signatureDurationMs}ms of audio." }
        var signature = signatureGenerator.generateSignatureWithAtLeastDurationMs(signatureDurationMs)
        while (true) {
            ShazamKitLogger.lazyLog { "Request with a signature of ${signature.durationInMs}ms." }
            val result = recognitionUseCase.recognize(signature, tagId)
            val (canRetry, nextDurationMs) = canRetryWaitingAtLeast(signatureDurationMs, result)
            // The canRetry check can only stop the loop after a failure, because successes always
            // pass it; successes end only through shouldTryAgain.
            if (!canRetry) return result to signature
            signatureDurationMs = nextDurationMs
            if (!shouldTryAgain(result)) {
                return result to signature
            }
            ShazamKitLogger.lazyLog { "Waiting for at least ${signatureDurationMs}ms of audio." }
            signature =
                signatureGenerator.generateSignatureWithAtLeastDurationMs(signatureDurationMs)
        }
    }

    /**
     * A success is retried only with no intermission, a positive retryMs and no matches. For
     * example, retryMs 6000 with empty matches leads to a new signature of at least 6000ms.
     */
    private fun shouldTryAgain(recognition: ShazamKitResult<RecognitionError, RecognitionResult>): Boolean =
        when (recognition) {
            is ShazamKitResult.Failure -> recognition.reason.isRecoverable
            is ShazamKitResult.Success ->
                recognition.data.recordingIntermissionInSeconds == 0 &&
                    recognition.data.retryMs.isPositive &&
                    recognition.data.matches.isEmpty()
        }

    /**
     * retryMs is the initial minimum signature duration for the first request.
     */
    override suspend fun progressiveResult(retryMs: Long): ProgressiveRecognitionResult {
        val id = tagIdGenerator.generate()
        val (result, signature) = recognizeProgressively(retryMs, id)
        if (result is ShazamKitResult.Failure) {
            val errorResult = MatchResult.Error(mapRecognitionErrorToShazamKitMatchException(result.reason), signature)
            logFinalResult(errorResult)
            return ProgressiveRecognitionResult.FinalResult(errorResult)
        } else if ((result as ShazamKitResult.Success).data.recordingIntermissionInSeconds == 0) {
            val matchResult = mapResponseToMatchResult(result.data, signature)
            logFinalResult(matchResult)
            return ProgressiveRecognitionResult.FinalResult(matchResult)
        } else {
            // Seconds become milliseconds, so an intermission of 5 gives 5000; the response's
            // retryMs is passed on as is and may be null.
            val intermissionMs =
                result.data.recordingIntermissionInSeconds * MILLIS_IN_A_SECOND
            ShazamKitLogger.lazyLog { "Recognition paused for ${intermissionMs}ms." }
            return ProgressiveRecognitionResult.Intermission(intermissionMs, result.data.retryMs)
        }
    }
}

package com.sytavio.shazamkit.internal.catalog.shazam.client

/**
 * Signals an error that occurred in [RemoteRecognitionClient].
 * @param cause represents the exact error that caused failure
 */
internal data class RecognitionClientError(
    val type: RecognitionClientErrorType,
    val cause: Throwable? = null,
)

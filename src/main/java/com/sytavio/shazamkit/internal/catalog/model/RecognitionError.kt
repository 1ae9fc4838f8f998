package com.sytavio.shazamkit.internal.catalog.model

import com.sytavio.shazamkit.MatchError

/**
 * Represents an error in the recognition (i.e. matching) process.
 */
internal data class RecognitionError(
        val matchError: MatchError,
        val cause: Throwable?,
        val isRecoverable: Boolean = false
)

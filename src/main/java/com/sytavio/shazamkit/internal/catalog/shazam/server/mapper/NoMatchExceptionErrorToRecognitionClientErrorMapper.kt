/*
 * Maps the server's exception list to a client error type using only the first entry's code. The
 * two known codes map to signature errors, and an empty list or any other code gives UNKNOWN.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.mapper

import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientError
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientErrorType
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.Exceptions

internal object NoMatchExceptionErrorToRecognitionClientErrorMapper : (List<Exceptions>) -> RecognitionClientError {

    private const val INVALID_SIG_CODE = "sh.001"
    private const val INVALID_SIG_DURATION_CODE = "sh.002"

    override fun invoke(exceptions: List<Exceptions>): RecognitionClientError {
        // Later entries are ignored even if their codes are known.
        val errorType = when (exceptions.firstOrNull()?.code) {
            INVALID_SIG_CODE -> RecognitionClientErrorType.INVALID_SIGNATURE
            INVALID_SIG_DURATION_CODE -> RecognitionClientErrorType.INVALID_SIGNATURE_DURATION
            else -> RecognitionClientErrorType.UNKNOWN
        }
        return RecognitionClientError(errorType = errorType)
    }
}

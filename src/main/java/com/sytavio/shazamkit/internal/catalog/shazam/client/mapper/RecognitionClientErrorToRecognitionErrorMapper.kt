/*
 * Translates a recognition client error into the catalog RecognitionError, mapping its type onto a
 * public MatchError and carrying the cause along.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.mapper

import com.sytavio.shazamkit.MatchError
import com.sytavio.shazamkit.internal.catalog.model.RecognitionError
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientError
import com.sytavio.shazamkit.internal.catalog.shazam.client.RecognitionClientErrorType

internal object RecognitionClientErrorToRecognitionErrorMapper :
    (RecognitionClientError) -> RecognitionError {

    override fun invoke(clientError: RecognitionClientError): RecognitionError {
        // Since the when has no else branch, every RecognitionClientErrorType constant needs a
        // mapping here or the code will not compile.
        return RecognitionError(
            when (clientError.type) {
                RecognitionClientErrorType.UNAUTHORIZED -> MatchError.UNAUTHORIZED
                RecognitionClientErrorType.INVALID_SIGNATURE -> MatchError.INVALID_SIGNATURE
                RecognitionClientErrorType.INVALID_SIGNATURE_DURATION -> MatchError.INVALID_SIGNATURE_DURATION
                // Server, unknown and local recognition failures all collapse to
                // MATCH_ATTEMPT_FAILED; only the isServerError flag below still tells a server
                // failure apart.
                RecognitionClientErrorType.SERVER_ERROR -> MatchError.MATCH_ATTEMPT_FAILED
                RecognitionClientErrorType.UNKNOWN -> MatchError.MATCH_ATTEMPT_FAILED
                RecognitionClientErrorType.LOCAL_RECOGNITION_ERROR -> MatchError.MATCH_ATTEMPT_FAILED
            },
            cause = clientError.cause,
            isServerError = clientError.type == RecognitionClientErrorType.SERVER_ERROR
        )
    }
}

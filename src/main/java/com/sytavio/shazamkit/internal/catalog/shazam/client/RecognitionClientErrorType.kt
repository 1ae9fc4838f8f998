package com.sytavio.shazamkit.internal.catalog.shazam.client

/**
 * Only the HTTP mapping in the Retrofit client yields UNAUTHORIZED and SERVER_ERROR; every other
 * HTTP failure becomes UNKNOWN.
 */
internal enum class RecognitionClientErrorType {
    UNAUTHORIZED,
    SERVER_ERROR,
    LOCAL_RECOGNITION_ERROR,
    UNKNOWN,

    /**
     * The signature was invalid and unable to be processed.
     */
    INVALID_SIGNATURE,

    /**
     * The signature duration was not valid.
     */
    INVALID_SIGNATURE_DURATION,
}

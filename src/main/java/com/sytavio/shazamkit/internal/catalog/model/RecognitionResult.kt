package com.sytavio.shazamkit.internal.catalog.model

/**
 * Represents a result of the recognition (i.e. matching) process.
 */
internal data class RecognitionResult(
    /**
     * Zero, one or more matches for the input audio given.
     */
    val matches: List<Match>,

    /**
     * Milliseconds after which the recognizer should run again to pick up a match if there were no matches found.
     */
    val retryMs: Long? = null,

    /**
     * How long to wait in seconds from previous recording end to pass in new audio for matching.
     */
    val recordingIntermissionInSeconds: Int = 0
)

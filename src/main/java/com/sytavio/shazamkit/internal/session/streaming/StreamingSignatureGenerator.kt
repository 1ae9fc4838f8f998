package com.sytavio.shazamkit.internal.session.streaming

import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.SignatureGenerator

/**
 * Accumulates audio over time so a signature can be produced once enough duration is collected.
 */
interface StreamingSignatureGenerator : SignatureGenerator {

    /**
     * Total audio duration collected so far.
     */
    val audioDurationMs: Long

    /**
     * Generates a signature from at least [durationMs] of audio.
     *
     * @param durationMs The duration in milliseconds of audio to include in the signature.
     * @return The generated signature.
     */
    suspend fun generateSignatureWithAtLeastDurationMs(durationMs: Long): Signature
}

/*
 * Feeds each recorded audio chunk into a streaming recognition session, stamped with milliseconds
 * elapsed since the given start; any exception is printed and that chunk dropped.
 */
package com.ralvolin.moov.feature.shazam

import com.sytavio.shazamkit.StreamingSession
import kotlinx.coroutines.flow.FlowCollector

internal class AudioChunkCollector(
    private val currentSession: StreamingSession,
    private val start: Long
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        try {
            currentSession.matchStream(value, value.size, System.currentTimeMillis() - start)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

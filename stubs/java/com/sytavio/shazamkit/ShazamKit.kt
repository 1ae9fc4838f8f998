// Stand-in for the public API of the song recognition SDK (com.sytavio.shazamkit), which no
// registry serves. It keeps the SDK's types and calls that the app uses (catalog, streaming
// session, match results), but there is no recognition service behind it: a session takes the
// audio it is given and answers NoMatch once audio has arrived.
package com.sytavio.shazamkit

import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object ShazamKit {
    fun createShazamCatalog(developerTokenProvider: DeveloperTokenProvider, locale: Locale? = null): ShazamCatalog =
        ShazamCatalog(developerTokenProvider, locale)

    fun createStreamingSession(
        catalog: Catalog,
        inputSampleRateInHz: AudioSampleRateInHz,
        readBufferSize: Int,
    ): ShazamKitResult<ShazamKitException, StreamingSession> {
        if (readBufferSize <= 0) {
            return ShazamKitResult.Failure(ShazamKitException("read buffer size must be positive"))
        }
        return ShazamKitResult.Success(NoServiceStreamingSession(catalog))
    }
}

/** A token for the recognition service. */
data class DeveloperToken(val rawValue: String)

fun interface DeveloperTokenProvider {
    fun provideDeveloperToken(): DeveloperToken
}

enum class AudioSampleRateInHz {
    SAMPLE_RATE_48000,
}

interface Catalog

class ShazamCatalog(val developerTokenProvider: DeveloperTokenProvider, val locale: Locale?) : Catalog

open class ShazamKitException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

sealed class ShazamKitResult<out E : ShazamKitException, out T> {
    data class Success<out T>(val data: T) : ShazamKitResult<Nothing, T>()
    data class Failure<out E : ShazamKitException>(val reason: E) : ShazamKitResult<E, Nothing>()
}

/** A recognised song as the service describes it. */
data class MatchedMediaItem(
    val title: String? = null,
    val artist: String? = null,
    val isrc: String? = null,
)

sealed class MatchResult {
    data class Match(val matchedMediaItems: List<MatchedMediaItem>) : MatchResult()
    object NoMatch : MatchResult()
    data class Error(val exception: ShazamKitException) : MatchResult()
}

interface StreamingSession {
    val catalog: Catalog
    fun matchStream(audioData: ByteArray, meaningfulLengthInBytes: Int, timestampInMs: Long)
    fun recognitionResults(): Flow<MatchResult>
}

/**
 * Without the service nothing can be recognised: the first chunk of audio gets NoMatch; empty
 * audio gets an Error, as the SDK reports it.
 */
private class NoServiceStreamingSession(override val catalog: Catalog) : StreamingSession {
    private val results = MutableSharedFlow<MatchResult>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private var answered = false

    override fun matchStream(audioData: ByteArray, meaningfulLengthInBytes: Int, timestampInMs: Long) {
        if (audioData.isEmpty() || meaningfulLengthInBytes <= 0) {
            results.tryEmit(MatchResult.Error(ShazamKitException("provided empty audio data")))
            return
        }
        if (!answered) {
            answered = true
            results.tryEmit(MatchResult.NoMatch)
        }
    }

    override fun recognitionResults(): Flow<MatchResult> = results
}

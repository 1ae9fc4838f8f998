/*
 * Wraps a native SigX signature builder so that audio chunks can be appended one at a time and a
 * Signature taken out, either at once or after enough audio has arrived. create loads the native
 * libraries when needed on the Default dispatcher, and it returns a Failure rather than throwing.
 * append feeds samples to SigX, keeps the first chunk's timestamp as the offset origin and adds
 * each chunk's duration to a state flow. generateSignatureWithAtLeastDurationMs suspends on that
 * flow. reset and shutdown set the origin and duration back to zero.
 */
package com.sytavio.shazamkit.internal.session

import com.sytavio.shazamkit.AudioSampleRateInHz
import com.sytavio.shazamkit.InternalError
import com.sytavio.shazamkit.ShazamKitException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.SignatureGenerator
import com.sytavio.shazamkit.internal.OffsetTimestamp
import com.sytavio.shazamkit.internal.TimeProvider
import com.sytavio.shazamkit.internal.TimeProviderBasedOffsetTimestamp
import com.sytavio.shazamkit.internal.injector.TimeProviderInjector
import com.sytavio.shazamkit.internal.injector.session.AudioDurationCalculatorInjector
import com.sytavio.shazamkit.internal.log.ShazamKitLogger
import com.sytavio.shazamkit.internal.session.streaming.StreamingSignatureGenerator
import com.sytavio.sig.SampleRate
import com.sytavio.sig.SigOptions
import com.sytavio.sig.SigType
import com.sytavio.sigx.SigX

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class SigxBasedSignatureGenerator internal constructor(
    private val sigX: SigX,
    private val calculateAudioDurationFromByteLength: (Int) -> Long,
    private val timeProvider: TimeProvider
) : SignatureGenerator, StreamingSignatureGenerator {
    /**
     * Zero means no chunk has been seen yet. append stores the first chunk's timestamp here, and
     * reset and shutdown set it back to zero.
     */
    private var firstFlowedChunkTimestamp: Long = 0L
    private var isShutdown: Boolean = false

    /**
     * A new offset is built on each call from the current origin, so a signature taken after a
     * reset uses the new first-chunk timestamp.
     */
    private fun offsetTimestamp(): OffsetTimestamp =
        TimeProviderBasedOffsetTimestamp(timeProvider, firstFlowedChunkTimestamp)

    companion object {
        // Bytes per sample for 16-bit PCM audio
        const val ENCODING_PCM_16BIT_BYTE_ALLOCATION = 2

        internal suspend fun create(audioSampleRateInHz: AudioSampleRateInHz): ShazamKitResult<ShazamKitException, SigxBasedSignatureGenerator> =
            withContext(Dispatchers.Default) {
                // runCatching catches any Throwable from loading the libraries or building SigX,
                // such as UnsatisfiedLinkError, and create reports it as ERROR_LOADING_SHAZAM_CORE
                // with the cause attached.
                val sigXResult = runCatching {
                    prepareSigX(audioSampleRateInHz)
                }
                if (sigXResult.isFailure) {
                    ShazamKitResult.Failure(
                        ShazamKitException(InternalError.ERROR_LOADING_SHAZAM_CORE, sigXResult.exceptionOrNull())
                    )
                } else {
                    ShazamKitResult.Success(
                        SigxBasedSignatureGenerator(
                            sigX = sigXResult.getOrThrow(),
                            calculateAudioDurationFromByteLength = AudioDurationCalculatorInjector.audioDurationCalculator(audioSampleRateInHz),
                            timeProvider = TimeProviderInjector.timeProvider()
                        )
                    )
                }
            }

        private fun prepareSigX(audioSampleRateInHz: AudioSampleRateInHz): SigX {
            // Each name in libToLoad goes through System.loadLibrary, but the whole step is
            // skipped when SigX already reports itself loaded.
            if (!SigX.isLoaded()) {
                SigX.libToLoad.forEach {
                    System.loadLibrary(it)
                }
            }

            // Any exception from this construction also ends up in create's Failure.
            val sigXInstance = SigX(
                SigType.PROGRESSIVE,
                SampleRate.fromInt(audioSampleRateInHz.value),
                SigOptions.NORMAL
            )

            return sigXInstance
        }
    }

    /**
     * Running total, in ms, of the audio appended since the last reset or shutdown. StateFlow
     * drops an emit that equals the current value, but a chunk long enough to add at least 1 ms
     * always raises the total.
     */
    private val audioDurationFlow = MutableStateFlow(0L)

    /**
     * Synchronized, so the read-then-emit of the total and the first-timestamp check cannot
     * interleave with reset, shutdown or another append.
     */
    @Synchronized
    override fun append(audioData: ByteArray, meaningfulLengthInBytes: Int, timestamp: Long) {
        if (firstFlowedChunkTimestamp == 0L) {
            firstFlowedChunkTimestamp = timestamp
        }
        // SigX takes a sample count, so the byte length is halved: 4096 meaningful bytes become
        // 2048 samples. Only meaningfulLengthInBytes is passed, not audioData.size.
        sigX.flow(audioData, meaningfulLengthInBytes / ENCODING_PCM_16BIT_BYTE_ALLOCATION)

        val audioDuration = calculateAudioDurationFromByteLength(meaningfulLengthInBytes)
        // For example, at 16000 Hz a chunk of 3200 bytes adds 100 ms.
        audioDurationFlow.tryEmit(audioDurationFlow.value + audioDuration)
    }

    /**
     * Closes the native SigX instance, so it should be the last call made on this generator.
     */
    fun finalize() {
        sigX.close()
    }

    override val audioDurationMs: Long
        get() = audioDurationFlow.value

    /**
     * The duration comes from SigX's own sampleSeconds, so 2.5 s becomes 2500 ms, and not from the
     * append total.
     */
    override fun generateSignature(): Signature =
        try {
            Signature(
                sigX.signature,
                (1000 * sigX.sampleSeconds).toLong(),
                offsetTimestamp()
            )
        } catch (exception: Exception) {
            // If SigX throws, the error is logged and an empty signature with zero duration is
            // returned, so callers never see the exception.
            ShazamKitLogger.lazyLog { "Signature generation error $exception" }
            Signature(
                ByteArray(0),
                0,
                offsetTimestamp()
            )
        }

    override suspend fun generateSignatureWithAtLeastDurationMs(durationMs: Long): Signature {
        // Suspends until the total is strictly greater than durationMs: with 3000, a total of
        // exactly 3000 keeps waiting. Without further appends it returns only if the coroutine is
        // cancelled.
        audioDurationFlow.first { duration -> duration > durationMs }

        return generateSignature()
    }

    @Synchronized
    internal fun reset() {
        // A failed SigX reset is only logged. The origin and duration are cleared in either case,
        // and isShutdown stays true if it was already set.
        try {
            sigX.reset()
            isShutdown = false
        } catch (ex: Exception) {
            ShazamKitLogger.lazyLog { "Signature reset error" }
        }
        firstFlowedChunkTimestamp = 0L
        audioDurationFlow.tryEmit(0L)
    }

    @Synchronized
    internal fun shutdown() {
        // Unlike reset, this leaves the data SigX has already taken in as it is and clears only
        // the origin and duration. Emitting 0 means a later wait counts from zero.
        isShutdown = true
        firstFlowedChunkTimestamp = 0L
        audioDurationFlow.tryEmit(0L)
    }
}

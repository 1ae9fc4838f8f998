/*
 * Streaming recognition session that copies caller audio into a ring buffer and reports matches as
 * a flow. matchStream writes one chunk per call, publishes it and tells the signature producer to
 * start, while the producer reads the same buffer through a RingBufferReader. recognitionResults
 * loops on the matcher, sends filtered matches, runs a timeline for the latest match and resets
 * the signature after each result. Errors about empty input travel through a separate shared flow
 * merged into that output. create wires the pieces together and returns a Failure rather than
 * throwing when setup fails.
 */
package com.sytavio.shazamkit.internal.session.streaming.ingestion

import com.sytavio.shazamkit.AudioSampleRateInHz
import com.sytavio.shazamkit.Catalog
import com.sytavio.shazamkit.InternalError
import com.sytavio.shazamkit.MatchError
import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.ShazamKitException
import com.sytavio.shazamkit.ShazamKitMatchException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.StreamingSession
import com.sytavio.shazamkit.internal.catalog.custom.LocalSearcher
import com.sytavio.shazamkit.internal.extensions.flattenMergeWith
import com.sytavio.shazamkit.internal.extensions.throwIfCancellationException
import com.sytavio.shazamkit.internal.injector.session.streaming.frequencyskew.FrequencySkewedMatchFilterInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.ingestion.ArrayCopyUtilInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.ingestion.SignatureProducerInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.recognition.RetryMatcherInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.recognition.StreamingSessionMatcherInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.timerange.TimeRangedMatchFilterInjector
import com.sytavio.shazamkit.internal.injector.session.streaming.timerange.TimeRangesBasedTimelineFactoryInjector
import com.sytavio.shazamkit.internal.log.ShazamKitLogger
import com.sytavio.shazamkit.internal.session.SigxBasedSignatureGenerator
import com.sytavio.shazamkit.internal.session.streaming.recognition.StreamingSessionMatcher
import com.sytavio.shazamkit.internal.session.streaming.timerange.Timeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow

/**
 * The ring buffer is the only link between matchStream, which writes chunks, and the signature
 * producer, which reads them.
 */
@Suppress("UnusedPrivateMember")
internal class MatcherBasedStreamingSession(
    override val catalog: Catalog,
    private val ringBuffer: RingBuffer<AudioChunk>,
    private val arrayCopyUtil: ArrayCopyUtil,
    private val signatureProducer: SignatureProducer,
    private val streamingSessionMatcher: StreamingSessionMatcher,
    private val timelineFactory: (MatchResult.Match) -> Timeline,
    private val filterTimeRangedMatch: (MatchResult.Match) -> MatchResult.Match,
    private val filterFrequencySkewedMatch: (MatchResult.Match) -> MatchResult.Match
) : StreamingSession {

    /**
     * With one extra slot and DROP_LATEST, tryEmit never suspends. If an error is still waiting
     * for the collector, a newer error is dropped. With no subscriber, an emitted error is lost.
     */
    private val inputErrorsFlow = MutableSharedFlow<MatchResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Only stops signature production. Callers may invoke it explicitly to end the session's work.
     */
    fun finalize() {
        signatureProducer.stopProducingSignature()
    }

    override fun matchStream(
        audioData: ByteArray,
        meaningfulLengthInBytes: Int,
        timestampInMs: Long
    ) {
        // Empty audio is reported as an error result rather than thrown, and nothing is written to
        // the ring buffer.
        if (audioData.isEmpty()) {
            val errorResult = MatchResult.Error(
                ShazamKitMatchException(MatchError.PROVIDED_EMPTY_AUDIO_DATA, null),
                null
            )
            inputErrorsFlow.tryEmit(errorResult)
            return
        }

        // Every slot claimed by next reaches the publish call in finally, even when get or the
        // copy throws.
        val sequence = ringBuffer.next()
        val entry: AudioChunk

        try {
            entry = ringBuffer.get(sequence)
            // The copy length is the caller's meaningfulLengthInBytes, so it must fit both
            // audioData and entry.data, which is allocated by
            // AudioChunk(audioRecordReadBufferSize) in create.
            val numReadFrames = meaningfulLengthInBytes

            arrayCopyUtil.arrayCopy(
                audioData, 0,
                entry.data, 0,
                numReadFrames
            )
            entry.meaningfulLengthInBytes = numReadFrames
            entry.timestampInMs = timestampInMs
        } catch (_: InterruptedException) {
            // Restores the interrupt flag so that code further up can still see the interruption.
            // The slot is still published.
            Thread.currentThread().interrupt()
        } finally {
            ringBuffer.publish()
        }

        // Called after every chunk, so production is requested again each time new audio arrives.
        signatureProducer.startProducingSignature(false)
    }

    override fun recognitionResults(): Flow<MatchResult> {
        var emitTimelineJob: Job? = null

        val progressiveResultsFlow = channelFlow<MatchResult> {
            // Yields once before the first collectMatch so other coroutines can run first.
            yield()

            // The loop never exits by itself. The flow ends only when its collector cancels or
            // collectMatch throws.
            while (true) {
                val result = streamingSessionMatcher.collectMatch()
                // Only the timeline of the latest result keeps emitting
                emitTimelineJob?.cancel()
                // The job is launched in the channelFlow scope, so its sends go to the same
                // channel and it is cancelled with the flow. A non-match launches an empty job,
                // which still stops the previous match's timeline.
                emitTimelineJob = launch {
                    if (result is MatchResult.Match) {
                        // The timeline is built from the unfiltered match, not from the filtered
                        // one sent below.
                        timelineFactory(result).delayedResults().collect {
                            ShazamKitLogger.lazyLog { "Sending a TimeRange-based progressive position" }
                            send(it)
                        }
                    }
                }
                // Matches pass the time-range filter first and then the frequency-skew filter.
                // Other results are sent unchanged.
                send(
                    when (result) {
                        is MatchResult.Match -> result
                            .let(filterTimeRangedMatch)
                            .let(filterFrequencySkewedMatch)

                        else -> result
                    }
                )
                // After each result, the signature is reset so that the next match starts from a
                // new signature.
                signatureProducer.resetSignature()
                yield()
            }
        }

        return inputErrorsFlow.flattenMergeWith(progressiveResultsFlow)
    }

    companion object {
        private const val RING_BUFFER_LENGTH_IN_SECONDS = 3
        private const val BYTES_PER_SAMPLE = 2

        private fun calculateTotalRingBufferSize(
            sampleRateInHz: Int,
            bufferDurationInSeconds: Int
        ): Int {
            // For example, 44100 Hz over 3 seconds gives 44100 × 3 × 2 = 264600 bytes.
            return sampleRateInHz * bufferDurationInSeconds * BYTES_PER_SAMPLE
        }

        /**
         * OutOfMemoryError maps to OUT_OF_MEMORY, and every other throwable maps to
         * ERROR_LOADING_SHAZAM_CORE.
         */
        private fun mapToErrorType(ex: Throwable): InternalError = when (ex) {
            is OutOfMemoryError -> InternalError.OUT_OF_MEMORY
            else -> InternalError.ERROR_LOADING_SHAZAM_CORE
        }

        @Suppress("ReturnCount")
        internal suspend fun create(
            catalog: Catalog,
            audioSampleRateInHz: AudioSampleRateInHz,
            audioRecordReadBufferSize: Int
        ): ShazamKitResult<ShazamKitException, StreamingSession> {
            // If the generator cannot be created, its Failure is returned as is and nothing else
            // is built.
            val signatureGeneratorResult = SigxBasedSignatureGenerator.create(audioSampleRateInHz)
            val signatureGenerator = when (signatureGeneratorResult) {
                is ShazamKitResult.Success -> signatureGeneratorResult.data
                is ShazamKitResult.Failure -> return signatureGeneratorResult
            }

            val totalRingBufferSize = calculateTotalRingBufferSize(
                audioSampleRateInHz.value,
                RING_BUFFER_LENGTH_IN_SECONDS
            )
            val ringBuffer = try {
                withContext(Dispatchers.Default) {
                    // The slot count uses integer division. For example, 264600 / 4096 gives 64
                    // slots. A read buffer size of zero throws inside this try block and becomes a
                    // Failure.
                    RingBuffer(
                        { AudioChunk(audioRecordReadBufferSize) },
                        totalRingBufferSize / audioRecordReadBufferSize
                    )
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it is not turned into a Failure result.
                e.throwIfCancellationException()
                return ShazamKitResult.Failure(ShazamKitException(mapToErrorType(e), e))
            }
            // The buffer is started before the producer's reader is created over it.
            ringBuffer.start()

            val arrayCopyUtil = ArrayCopyUtilInjector.arrayCopyUtil()

            val signatureProducer = SignatureProducerInjector.signatureProducer(
                signatureGenerator,
                RingBufferReader(ringBuffer),
                catalog
            )

            // LocalSearcher catalogs are prepared before the session is returned.
            if (catalog is LocalSearcher) {
                catalog.prepareForRecognition()
            }

            // The same signatureGenerator feeds both the producer and the retry matcher. The same
            // signatureProducer is held by the session and passed to the matcher.
            return ShazamKitResult.Success(
                MatcherBasedStreamingSession(
                    catalog = catalog,
                    ringBuffer = ringBuffer,
                    arrayCopyUtil = arrayCopyUtil,
                    signatureProducer = signatureProducer,
                    streamingSessionMatcher = StreamingSessionMatcherInjector.streamingSessionMatcher(
                        catalog,
                        RetryMatcherInjector.retryMatcher(signatureGenerator, catalog),
                        signatureProducer
                    ),
                    timelineFactory = TimeRangesBasedTimelineFactoryInjector.timeRangesBasedTimelineFactory(),
                    filterTimeRangedMatch = TimeRangedMatchFilterInjector.timeRangedMatchFilter(),
                    filterFrequencySkewedMatch = FrequencySkewedMatchFilterInjector.frequencySkewedMatchFilter()
                )
            )
        }
    }
}

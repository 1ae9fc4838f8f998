/*
 * Turns a local recognition outcome into a RecognitionResult. No match gives an empty match list,
 * and a match gives one Match per media item, each with the same offset, skews and the signature's
 * audio start timestamp.
 */
package com.sytavio.shazamkit.internal.catalog.custom.mapper

import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.custom.client.LocalRecognition
import com.sytavio.shazamkit.internal.catalog.model.Match
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult

internal object LocalRecognitionToRecognitionResultMapper : (Signature, LocalRecognition) -> RecognitionResult {
    override fun invoke(signature: Signature, localRecognition: LocalRecognition): RecognitionResult =
        when (localRecognition) {
            LocalRecognition.NoMatch -> {
                RecognitionResult(matches = emptyList())
            }
            is LocalRecognition.Match -> {
                localRecognition.mediaItems
                    .map {
                        // The offset is divided by MILLIS_IN_SEC to turn milliseconds into
                        // seconds, and a null offsetInMs stays null through the safe call. An
                        // empty mediaItems list gives a result with no matches.
                        Match(
                            offsetInSec = localRecognition.offsetInMs?.div(MILLIS_IN_SEC),
                            speedSkew = localRecognition.speedSkew,
                            frequencySkew = localRecognition.frequencySkew,
                            timestamp = signature.audioStartTimestamp,
                            mediaItem = it
                        )
                    }
                    .let {
                        RecognitionResult(matches = it)
                    }
            }
        }

    private const val MILLIS_IN_SEC = 1000
}

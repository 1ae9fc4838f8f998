/*
 * Runs the recognition use case on a signature and turns its result into a MatchResult using the
 * two injected mapping functions. A failure becomes Error, an empty match list becomes NoMatch,
 * and anything else becomes Match. Every result carries the query signature.
 */
package com.sytavio.shazamkit.internal.session.fixed

import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.MatchedMediaItem
import com.sytavio.shazamkit.ShazamKitMatchException
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.RecognitionUseCase
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.model.Match
import com.sytavio.shazamkit.internal.catalog.model.RecognitionError

import java.util.UUID

class RecognitionUseCaseBasedSessionMatcher(
    private val recognitionUseCase: RecognitionUseCase,
    private val mapMatchToMatchedMediaItem: (Match) -> MatchedMediaItem,
    private val mapRecognitionErrorToShazamKitMatchException: (RecognitionError) -> ShazamKitMatchException
) : SessionMatcher {

    override suspend fun matchSignature(signature: Signature): MatchResult {
        // A fresh random UUID is made on each call. Two calls with the same signature therefore
        // never share a tag id.
        val tagId = TagId(UUID.randomUUID())
        return when (val result = recognitionUseCase.recognize(signature, tagId)) {
            is ShazamKitResult.Failure -> {
                MatchResult.Error(
                    mapRecognitionErrorToShazamKitMatchException(result.reason),
                    signature
                )
            }
            is ShazamKitResult.Success -> {
                val matches = result.data.matches
                // An empty list gives NoMatch rather than a Match with no items.
                if (matches.isEmpty()) {
                    MatchResult.NoMatch(signature)
                } else {
                    // Items keep the use case's order. For example, two matches give a two-item
                    // list in the same sequence.
                    val mediaItems = matches.map(mapMatchToMatchedMediaItem)
                    MatchResult.Match(mediaItems, signature)
                }
            }
        }
    }
}

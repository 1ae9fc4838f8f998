/*
 * Builds the public MatchResult from a catalog recognition result, using the injected function to
 * convert each Match and attaching the signature that was matched.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.mapper

import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.MatchedMediaItem
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.model.Match
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult

internal class RecognitionResultToMatchResultMapper(
    private val mapMatchToMatchedMediaItem: (match: Match) -> MatchedMediaItem
) : (RecognitionResult, Signature) -> MatchResult {

    override fun invoke(
        recognitionResult: RecognitionResult,
        matchingSignature: Signature
    ): MatchResult {
        // An empty match list yields NoMatch; otherwise every match is converted in list order,
        // and both outcomes keep the signature.
        return if (recognitionResult.matches.isNotEmpty()) {
            MatchResult.Match(
                recognitionResult.matches.map(mapMatchToMatchedMediaItem),
                matchingSignature
            )
        } else {
            MatchResult.NoMatch(matchingSignature)
        }
    }
}

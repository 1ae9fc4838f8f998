/*
 * Converts a catalog Match into the public MatchedMediaItem.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.mapper

import com.sytavio.shazamkit.MatchedMediaItem
import com.sytavio.shazamkit.internal.catalog.model.Match

internal class MatchToMatchedMediaItemsMapper : (Match) -> MatchedMediaItem {

    override fun invoke(match: Match): MatchedMediaItem {
        // Only the offset changes: seconds become milliseconds as a Float, so 2.5 becomes 2500.0,
        // and a null offset stays null.
        return MatchedMediaItem(
            match.mediaItem,
            match.speedSkew,
            match.frequencySkew,
            match.offsetInSeconds?.toFloat()?.times(MILLIS_IN_A_SECOND),
            match.audioStartTimestamp
        )
    }

    private companion object {
        const val MILLIS_IN_A_SECOND = 1000L
    }
}

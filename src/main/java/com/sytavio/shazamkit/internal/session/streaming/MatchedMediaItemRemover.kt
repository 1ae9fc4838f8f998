package com.sytavio.shazamkit.internal.session.streaming

import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.MatchedMediaItem
import com.sytavio.shazamkit.MediaItem

/**
 * Clears all the media info in the first matched media item, keeping only its skew, offset and timestamp data.
 */
class MatchedMediaItemRemover : (MatchResult.Match) -> MatchResult.Match {
    override fun invoke(
        original: MatchResult.Match
    ): MatchResult.Match {
        // Throws if the match holds no items; only the first item survives and any others are
        // dropped.
        val onlyMatchedMediaItem = original.matchedMediaItems.first()

        return MatchResult.Match(
            matchedMediaItems = listOf(
                MatchedMediaItem(
                    MediaItem(emptyMap()),
                    onlyMatchedMediaItem.speedSkew,
                    onlyMatchedMediaItem.frequencySkew,
                    onlyMatchedMediaItem.matchOffsetInMs,
                    onlyMatchedMediaItem.audioStartTimestamp
                )
            ),
            querySignature = original.querySignature
        )
    }
}

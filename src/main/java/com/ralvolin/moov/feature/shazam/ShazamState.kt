/*
 * Models the screen's three states: listening, no match with an optional matched item, or success
 * joining an ISRC, the matched item and a search result.
 */
package com.ralvolin.moov.feature.shazam

import com.ralvolin.moov.retrofit.SearchForShazam
import com.sytavio.shazamkit.MatchedMediaItem

sealed interface ShazamState {
    data object Listening : ShazamState

    data class ShazamNoMatch(
        val shazamResult: MatchedMediaItem? = null,
    ) : ShazamState

    data class Success(
        val isrc: String,
        val shazamResult: MatchedMediaItem,
        val moovResult: SearchForShazam,
    ) : ShazamState
}

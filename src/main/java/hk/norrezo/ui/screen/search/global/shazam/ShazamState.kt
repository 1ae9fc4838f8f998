/*
 * Sealed states for audio recognition: listening, no match, or success holding an ISRC with both
 * results.
 */
package hk.norrezo.ui.screen.search.global.shazam

import com.sytavio.shazamkit.MatchedMediaItem
import hk.norrezo.core.model.search.Shazam

sealed interface ShazamState {
    data object Listening : ShazamState
    /**
     * A no-match state may still carry a recognized item.
     */
    data class ShazamNoMatch(val shazamResult: MatchedMediaItem? = null) : ShazamState
    data class Success(
        val isrc: String,
        val shazamResult: MatchedMediaItem,
        val moovResult: Shazam,
    ) : ShazamState
}

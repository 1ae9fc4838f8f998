/*
 * Immutable state for a lyrics screen: a font size choice plus a body that is empty, time-indexed
 * rolling lines with a current index and auto-scroll flag, or plain static lines. Both non-empty
 * bodies carry optional credits, and the defaults give a small font with an empty body.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.core.model.player.Lrc

data class LyricsUiState(
    val fontSize: FontSize = FontSize.Small,
    val bodyUiState: BodyUiState = BodyUiState.Empty,
) {
    sealed interface FontSize {
        object Small : FontSize
        object Middle : FontSize
        object Large : FontSize
    }

    sealed interface BodyUiState {
        object Empty : BodyUiState

        /**
         * With defaults, index is 0 while data is empty, so check data before reading data[index].
         */
        data class RollingLyrics(
            val autoScroll: Boolean = false,
            val index: Int = 0,
            val data: List<Lrc> = emptyList(),
            val composer: String? = null,
            val lyricist: String? = null,
            val arrangers: String? = null,
            val producers: String? = null,
        ) : BodyUiState

        data class StaticLyrics(
            val data: List<String> = emptyList(),
            val composer: String? = null,
            val lyricist: String? = null,
            val arrangers: String? = null,
            val producers: String? = null,
        ) : BodyUiState
    }
}

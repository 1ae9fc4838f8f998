/*
 * Turns a product's lyrics into the lyrics panel state. It prefers timed rolling lyrics, then
 * static text, and otherwise gives None. The font size index picks the text size, and the playback
 * position picks which rolling line is highlighted.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.toNames
import hk.norrezo.feature.audioplayer.model.font.FontSize
import hk.norrezo.feature.audioplayer.model.toLyrics

internal fun toLyricsUiState(
    fontSizeIndex: Int,
    highlight: Boolean,
    positionMs: Long,
    detail: ProductDetail?,
): AudioPlayerUiState.LyricsUiState = try {
    // A null detail, two blank lyric fields, or any exception thrown while parsing all reach the
    // catch and give None.
    val productDetail = detail ?: throw IllegalArgumentException()
    // Index 1 gives Middle and 2 gives Large, and any other value, such as 0 or 5, gives Small.
    val fontSize = when (fontSizeIndex) {
        1 -> FontSize.Middle
        2 -> FontSize.Large
        else -> FontSize.Small
    }
    val rollingLyrics: String = productDetail.rollingLyrics
    val lyrics: String = productDetail.lyrics
    when {
        // rolling
        rollingLyrics.isNotBlank() -> {
            val parsedLyrics = rollingLyrics.toLyrics()
            // find the last lrc line whose time is at or before the playback position
            val highlightLineIndex = parsedLyrics.indexOfLast { it.time <= positionMs }.coerceAtLeast(0)
            AudioPlayerUiState.LyricsUiState.Rolling(
                highlight = highlight,
                highlightLineIndex = highlightLineIndex,
                listLyrics = parsedLyrics,
                listComposer = productDetail.composer.toNames(),
                listLyricist = productDetail.lyricist.toNames(),
                listArranger = productDetail.arranger.toNames(),
                listProducer = productDetail.producer.toNames(),
                fontSize = fontSize,
            )
        }
        // static
        lyrics.isNotBlank() -> AudioPlayerUiState.LyricsUiState.Static(
            listLyrics = lyrics.toLyrics().map { it.text },
            listComposer = productDetail.composer.toNames(),
            listLyricist = productDetail.lyricist.toNames(),
            listArranger = productDetail.arranger.toNames(),
            listProducer = productDetail.producer.toNames(),
            fontSize = fontSize,
        )
        // none
        else -> throw IllegalStateException("no lyrics")
    }
} catch (e: Exception) {
    AudioPlayerUiState.LyricsUiState.None
}

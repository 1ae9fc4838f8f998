/*
 * Turns a product's lyrics into the lyrics panel state. Rolling lyrics win when present, static
 * lyrics come next, and otherwise the body is Empty. The font size setting picks a size, and both
 * font colours are fixed white.
 */
package com.ralvolin.moov.activities.audio

import androidx.compose.ui.graphics.Color
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.toNames
import hk.norrezo.feature.audioplayer.model.LyricsUiState
import hk.norrezo.feature.audioplayer.model.toLyrics

fun buildLyricsUiState(
    fontSize: Int,
    rolling: Boolean,
    position: Long,
    detail: ProductDetail,
): LyricsUiState {
    val rollingSrc = detail.rollingLyrics
    val staticSrc = detail.lyrics
    // Blank sources count as missing, not just empty ones, so whitespace-only rolling lyrics fall
    // through to the static text.
    val state = if (rollingSrc.isNotBlank()) {
        val rollingLyrics = rollingSrc.toLyrics()
        // last line already reached at the current position, or the first line
        val currentIndex = rollingLyrics.indexOfLast { it.time <= position }.coerceAtLeast(0)
        LyricsUiState.BodyUiState.RollingLyrics(
            rolling = rolling,
            index = currentIndex,
            lyrics = rollingLyrics,
            composer = detail.composer.toNames(),
            lyricist = detail.lyricist.toNames(),
            arranger = detail.arranger.toNames(),
            producer = detail.producer.toNames(),
        )
    } else if (staticSrc.isNotBlank()) {
        // Static lyrics reuse the same parser but keep only each line's text and drop its timing.
        val staticLyrics = staticSrc.toLyrics().map { it.text }
        LyricsUiState.BodyUiState.StaticLyrics(
            lyrics = staticLyrics,
            composer = detail.composer.toNames(),
            lyricist = detail.lyricist.toNames(),
            arranger = detail.arranger.toNames(),
            producer = detail.producer.toNames(),
        )
    } else {
        LyricsUiState.BodyUiState.Empty
    }
    // Any setting outside 0 to 2 falls back to Small.
    val lyricsFontSize = when (fontSize) {
        0 -> LyricsUiState.FontSize.Small
        1 -> LyricsUiState.FontSize.Middle
        2 -> LyricsUiState.FontSize.Large
        else -> LyricsUiState.FontSize.Small
    }
    return LyricsUiState(
        fontStyle = LyricsUiState.FontStyle(
            size = lyricsFontSize,
            color = LyricsUiState.FontColor(
                highlightColor = Color.White,
                normalColor = Color.White,
                effect = null,
            ),
        ),
        body = state,
    )
}

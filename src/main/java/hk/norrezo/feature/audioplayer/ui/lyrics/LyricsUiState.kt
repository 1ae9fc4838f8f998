/*
 * Holds immutable lyrics-screen state: a font style, which defaults to small white text for both
 * selected and normal lines, and a body that is empty, rolling Lrc entries with a current index,
 * or plain static lines.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.player.Lrc

data class LyricsUiState(
    val fontStyle: FontStyle = FontStyle(
        FontSize.Small,
        FontColor(
            selected = Color.White,
            normal = Color.White,
        ),
    ),
    val bodyUiState: BodyUiState = BodyUiState.Empty,
) {
    data class FontStyle(
        val fontSize: FontSize,
        val fontColor: FontColor,
    )

    /**
     * Each size carries its own sp value, so callers read fontSize.sp directly.
     */
    sealed class FontSize(val sp: TextUnit) {
        object Small : FontSize(14.sp)
        object Middle : FontSize(20.sp)
        object Large : FontSize(30.sp)
    }

    data class FontColor(
        val selected: Color,
        val normal: Color,
    )

    sealed interface BodyUiState {
        object Empty : BodyUiState

        /**
         * index is a position in data, and with the default empty list index 0 points at no entry.
         */
        data class RollingLyrics(
            val autoScroll: Boolean = false,
            val index: Int = 0,
            val data: List<Lrc> = emptyList(),
            val composer: String? = null, // 作曲
            val lyricist: String? = null, // 作詞
            val arrangers: String? = null, // 編曲
            val producers: String? = null, // 監製
        ) : BodyUiState

        /**
         * Unlike RollingLyrics, these lines are plain strings with no index or auto-scroll state.
         */
        data class StaticLyrics(
            val data: List<String> = emptyList(),
            val composer: String? = null, // 作曲
            val lyricist: String? = null, // 作詞
            val arrangers: String? = null, // 編曲
            val producers: String? = null, // 監製
        ) : BodyUiState
    }
}

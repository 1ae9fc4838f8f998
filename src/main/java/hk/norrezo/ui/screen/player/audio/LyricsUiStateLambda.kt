/*
 * Builds the lyrics panel state from the current track, the playback position and a font size
 * setting. The body is time-synced lyrics when rollingLyrics is not blank, plain text lines when
 * only lyrics is set, and otherwise Empty. Any exception while building the body also yields
 * Empty. The font style is mapped separately and uses white for both selected and normal lines.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.compose.ui.graphics.Color
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.core.model.player.toLyrics
import hk.norrezo.core.model.toNames

internal class LyricsUiStateLambda {
    suspend operator fun invoke(
        fontSize: Int,
        autoScroll: Boolean,
        pos: Long,
        playing: ProductDetail?,
    ): AudioPlayerUiState.LyricsUiState {
        val body = try {
            // A null track makes requireNotNull throw IllegalArgumentException, which the catch
            // below turns into Empty.
            val requiredPlaying = requireNotNull(playing)
            val rollingLrc = requiredPlaying.rollingLyrics
            val lrc = requiredPlaying.lyrics

            if (rollingLrc.isNotBlank()) {
                val lyrics: List<Lrc> = rollingLrc.toLyrics()
                // This finds the last line whose time is at or before pos, for example times 0,
                // 5000 and 9000 with pos 6000 give index 1.
                val index = lyrics.indexOfLast { it.time <= pos }
                // Before the first line's time, or with no parsed lines, indexOfLast returns -1,
                // so it is clamped to 0.
                val lineIndex = index.coerceAtLeast(0)
                val composer = requiredPlaying.composer.toNames()
                val lyricist = requiredPlaying.lyricist.toNames()
                val arranger = requiredPlaying.arranger.toNames()
                val producer = requiredPlaying.producer.toNames()
                AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics(
                    autoScroll = autoScroll,
                    index = lineIndex,
                    data = lyrics,
                    composer = composer,
                    lyricist = lyricist,
                    arrangers = arranger,
                    producers = producer
                )
            } else if (lrc.isNotBlank()) {
                // Timestamps are dropped and only each line's text is kept.
                val lyrics = lrc.toLyrics().map { it.text }
                val composer = requiredPlaying.composer.toNames()
                val lyricist = requiredPlaying.lyricist.toNames()
                val arranger = requiredPlaying.arranger.toNames()
                val producer = requiredPlaying.producer.toNames()
                AudioPlayerUiState.LyricsUiState.BodyUiState.StaticLyrics(
                    data = lyrics,
                    composer = composer,
                    lyricist = lyricist,
                    arrangers = arranger,
                    producers = producer,
                )
            } else {
                AudioPlayerUiState.LyricsUiState.BodyUiState.Empty
            }
        } catch (e: Exception) {
            // The error is printed and the body falls back to Empty so the panel can still render.
            e.printStackTrace()
            AudioPlayerUiState.LyricsUiState.BodyUiState.Empty
        }
        return AudioPlayerUiState.LyricsUiState(
            fontStyle = AudioPlayerUiState.LyricsUiState.FontStyle(
                fontSize = when (fontSize) {
                    // 0, 1 and 2 map to Small, Middle and Large, and any other value, including
                    // negatives, falls back to Small.
                    0 -> AudioPlayerUiState.LyricsUiState.FontSize.Small
                    1 -> AudioPlayerUiState.LyricsUiState.FontSize.Middle
                    2 -> AudioPlayerUiState.LyricsUiState.FontSize.Large
                    else -> AudioPlayerUiState.LyricsUiState.FontSize.Small
                },
                fontColor = AudioPlayerUiState.LyricsUiState.FontColor(
                    selected = Color.White,
                    normal = Color.White,
                )
            ),
            bodyUiState = body,
        )
    }
}

/*
 * Holds an internal composable lambda that draws RollingLyrics from a fixed six-line Rolling
 * state, with a font style chosen from the system theme. Each line is an Lrc built from the same
 * first value 0L and a lyric string. The key, name, cover and artists fields take fixed strings.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.feature.audioplayer.model.font.FontColor
import hk.norrezo.feature.audioplayer.model.font.FontSize
import hk.norrezo.feature.audioplayer.model.font.FontStyle

/**
 * FontSize.Middle goes into both the state and FontStyle, so the two sizes agree.
 * isSystemInDarkTheme is read during composition, so a theme change switches both FontColor values
 * between white and the fixed ARGB color.
 */
internal val rollingLyricsSample: @Composable (() -> Unit) =
            {
                RollingLyrics(
                    lyrics = AudioPlayerUiState.LyricsUiState.Rolling(
                        linesList =
                            listOf(
                                Lrc(0L, "行為怪誕無從觸摸"),
                                Lrc(0L, "常人配你不起"),
                                Lrc(0L, "你有觸角你會黑面十全十美"),
                                Lrc(0L, "旁人冷語為何一起"),
                                Lrc(0L, "旁人勸我心死"),
                                Lrc(0L, "你更失控我更喜愛怪人像你"),
                            ),
                        key = "AGA",
                        name = "林若寧",
                        cover = "AGA",
                        artists = "AGA",
                        fontSize = FontSize.Middle,
                    ),
                    fontStyle = FontStyle(
                        fontSize = FontSize.Middle,
                        fontColor =
                            FontColor(
                                if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
                                if (isSystemInDarkTheme()) Color.White else Color(0xFF555555)
                            )
                    )
                )
            }

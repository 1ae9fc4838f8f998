/*
 * Holds an internal composable lambda that draws StaticLyrics with the same six lines as the
 * rolling sample. Here the lines are plain strings rather than Lrc values.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.font.FontColor
import hk.norrezo.feature.audioplayer.model.font.FontSize
import hk.norrezo.feature.audioplayer.model.font.FontStyle

/**
 * Both FontColor arguments resolve to white in dark theme and to the same fixed ARGB color
 * otherwise, re-read on each composition. FontSize.Middle appears in both the state and FontStyle,
 * so they match.
 */
internal val staticLyricsSample: @Composable (() -> Unit) = {
            StaticLyrics(
                lyrics = AudioPlayerUiState.LyricsUiState.Static(
                    lines = listOf(
                        "行為怪誕無從觸摸",
                        "常人配你不起",
                        "你有觸角你會黑面十全十美",
                        "旁人冷語為何一起",
                        "旁人勸我心死",
                        "你更失控我更喜愛怪人像你",
                    ),
                    key = "AGA",
                    name = "林若寧",
                    cover = "AGA",
                    artists = "AGA",
                    fontSize = FontSize.Middle,
                ),
                fontStyle = FontStyle(
                    fontSize = FontSize.Middle,
                    fontColor = FontColor(
                        if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
                        if (isSystemInDarkTheme()) Color.White else Color(0xFF555555)
                    )
                )
            )
        }

/*
 * Pairs the color for selected text with the one for normal text.
 */
package hk.norrezo.ui.screen.player.audio.model.font

import androidx.compose.ui.graphics.Color

data class FontColor(
    val selected: Color,
    val normal: Color,
)

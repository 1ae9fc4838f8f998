/*
 * Holds two Compose colours for text: one when selected, one otherwise.
 */
package hk.norrezo.feature.audioplayer.model.font

import androidx.compose.ui.graphics.Color

data class FontColor(
    val selected: Color,
    val normal: Color
)

/*
 * Combines a size with a color pair; DEFAULT uses Middle (24 sp) with white for both selected and
 * normal text.
 */
package hk.norrezo.ui.screen.player.audio.model.font

import androidx.compose.ui.graphics.Color

data class FontStyle (
    val fontSize: FontSize,
    val fontColor: FontColor,
) {
    companion object {
        val DEFAULT = FontStyle(
            FontSize.Middle,
            FontColor(Color.White, Color.White),
        )
    }
}

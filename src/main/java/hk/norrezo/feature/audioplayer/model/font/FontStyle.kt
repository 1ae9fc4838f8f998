/*
 * Bundles one fixed text size with a selected/normal colour pair into one style.
 */
package hk.norrezo.feature.audioplayer.model.font

import androidx.compose.ui.graphics.Color

data class FontStyle(
    val fontSize: FontSize,
    val fontColor: FontColor,
) {
    companion object {
        /**
         * Uses the middle size with white in both states, so selection changes no colour.
         */
        val DEFAULT = FontStyle(
            FontSize.Middle,
            FontColor(
                selected = Color.White,
                normal = Color.White
            )
        )
    }
}

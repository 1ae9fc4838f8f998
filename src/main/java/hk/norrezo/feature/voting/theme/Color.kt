/*
 * Composable helpers return a fixed background colour for the flash, player, playlist and selected
 * surfaces. Each one picks by a dark-theme flag that defaults to LocalInDarkTheme.
 */
package hk.norrezo.feature.voting.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.LocalInDarkTheme

@Composable
fun flashBackgroundColor(inDarkTheme: Boolean = LocalInDarkTheme.current) = when (inDarkTheme) {
    true -> Color.White
    false -> Color(0xFF1B1714)
}

@Composable
fun playerBackgroundColor(inDarkTheme: Boolean = LocalInDarkTheme.current) = when (inDarkTheme) {
    // This is the only branch that follows the Material colour scheme instead of a fixed value.
    true -> MaterialTheme.colorScheme.background
    false -> Color(0xFFF2F2F2)
}

@Composable
fun playlistBackgroundColor(inDarkTheme: Boolean = LocalInDarkTheme.current) = when (inDarkTheme) {
    true -> Color(0xFF2D2A27)
    false -> Color(0xFFF6F6F6)
}

@Composable
fun selectedBackgroundColor(inDarkTheme: Boolean = LocalInDarkTheme.current) = when (inDarkTheme) {
    true -> Color.Black
    false -> Color(0xFFF2F2F2)
}

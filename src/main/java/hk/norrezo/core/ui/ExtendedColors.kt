package hk.norrezo.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Colours the Material scheme has no slot for: the content colour at full opacity.
 */
data class ExtendedColors(
    val opacity100: Color,
)

/**
 * A new ExtendedColors is built on each read from the current colorScheme, so a theme switch is
 * picked up.
 */
val MaterialTheme.extendedColors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = ExtendedColors(opacity100 = colorScheme.onSurface)

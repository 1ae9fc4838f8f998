/*
 * Converts the composition's palette color into a Compose color, darkening it by blending toward
 * black when requested.
 */
package hk.norrezo.core.ui.res

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.core.graphics.ColorUtils
import hk.norrezo.core.ui.LocalColor

/**
 * Fraction 0 keeps the color and 1 yields black; the default 0.5 halves each RGB channel, so red
 * 200 becomes 100.
 */
private fun darkColor(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) fraction: Float = 0.5f) =
    ColorUtils.blendARGB(color, Color.BLACK, fraction)

@Composable
fun paletteColorResource(dark: Boolean = false): androidx.compose.ui.graphics.Color {
    return androidx.compose.ui.graphics.Color(
        if (dark) {
            darkColor(color = LocalColor.current.toInt())
        } else {
            LocalColor.current.toInt()
        }
    )
}

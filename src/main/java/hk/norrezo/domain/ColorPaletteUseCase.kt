/*
 * Picks one ARGB color from an image that Coil can load, and falls back to a fixed gray when it
 * cannot. invoke loads the image through the app-wide Coil loader and turns it into a small
 * bitmap. It then asks Palette for the dominant swatch that ColorFilter lets through. Any failure
 * on that path returns defaultColor instead of throwing.
 */
package hk.norrezo.domain

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.palette.graphics.Palette
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ColorPaletteUseCase
@Inject
constructor(
    @ApplicationContext private val applicationContext: Context,
) {
    // Returned both when Palette finds no allowed swatch and when loading fails.
    val defaultColor = Color(0xFF555555).toArgb()

    suspend operator fun invoke(data: Any?): Int =
        try {
            // Hardware bitmaps are turned off because Palette must read the pixels, and a hardware
            // bitmap's pixels cannot be read that way.
            val request =
                ImageRequest
                    .Builder(applicationContext)
                    .data(data)
                    .allowHardware(false)
                    .build()
            val imageLoader = SingletonImageLoader.get(applicationContext)
            val result = imageLoader.execute(request)
            // Scaling to 100x100 keeps Palette fast. A request that yields no image makes
            // requireNotNull throw, so the catch returns the default color.
            val bitmap =
                requireNotNull(result.image?.toBitmap(100, 100))

            Palette
                .from(bitmap)
                .addFilter(ColorFilter())
                .generate()
                .getDominantColor(defaultColor)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }

    // Rejects swatches that are too dark, too light, or in the low-saturation orange hue range.
    class ColorFilter : Palette.Filter {
        override fun isAllowed(
            rgb: Int,
            hsl: FloatArray,
        ): Boolean {
            // A swatch passes only when its lightness is strictly between 0.40 and 0.60 and it is
            // outside the hue band. For example, HSL (20, 0.5, 0.5) is rejected, while (20, 0.9,
            // 0.5) is allowed because its saturation is above 0.82.
            val isDark = hsl[2] <= 0.40f
            val isLight = hsl[2] >= 0.60f
            val isNearRedZone = hsl[0] in 10.0f..37.0f && hsl[1] <= 0.82f
            return !isDark && !isLight && !isNearRedZone
        }
    }
}

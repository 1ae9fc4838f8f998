package hk.norrezo.core.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Colour roles not named here take the Material 3 light defaults. primary and error are the same
 * in both schemes.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF60C7BA),
    onPrimary = Color.White,
    secondary = Color(0xFF5B5B5B),
    background = Color(0xFFF6F6F6),
    onBackground = Color(0xFF222222),
    surface = Color.White,
    onSurface = Color(0xFF222222),
    error = Color(0xFFD8504E),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF60C7BA),
    onPrimary = Color.Black,
    secondary = Color(0xFFA4A3A3),
    background = Color.Black,
    onBackground = Color(0xFFEBEBEB),
    surface = Color(0xFF1C1C1C),
    onSurface = Color(0xFFEBEBEB),
    error = Color(0xFFD8504E),
)

/**
 * The app's Material 3 theme: the wallpaper colours on Android 12 and later when useDynamicColor is
 * set, else the app's own light or dark colours.
 */
@Composable
fun ThemeM3(
    useDynamicColor: Boolean = true,
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // The dynamic colour schemes exist only from Android 12 (API 31). Below that, the app
        // colours are used even when useDynamicColor is true.
        useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is only needed to read the wallpaper colours, so it is read in this
            // branch alone.
            val context = LocalContext.current
            if (useDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // Without dynamic colour, only useDarkTheme picks the scheme.
        useDarkTheme -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

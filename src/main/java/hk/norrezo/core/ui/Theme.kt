/*
 * Wraps content in the app theme and derives a WindowSizeClass from the window's container size.
 * It converts that size from pixels to dp with the current density and provides the result with
 * the dark-theme flag. It then hands the content to ThemeM3 for colours. By default it follows the
 * system dark setting and enables dynamic colour.
 */
package hk.norrezo.core.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpSize
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun MoovTheme(
    useDynamicColor: Boolean = true,
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val containerSize = LocalWindowInfo.current.containerSize
    // containerSize is in pixels. For example, at density 2.5 a 1080×2400 px window becomes
    // 432×960 dp, which gives Compact width and Expanded height.
    val windowSizeClass = WindowSizeClass.calculateFromSize(
        with(LocalDensity.current) {
            DpSize(
                containerSize.width.toDp(),
                containerSize.height.toDp()
            )
        }
    )
    val windowSizeProvider = WindowSizeProvider(
        windowSizeClass
    )
    // Only dark theme (also as LocalConfig) and window size are provided here; every other local
    // keeps its default unless a caller provides it.
    CompositionLocalProvider(
        LocalInDarkTheme provides useDarkTheme,
        LocalConfig provides Config(darkTheme = useDarkTheme),
        LocalWindowSizeProvider provides windowSizeProvider
    ) {
        ThemeM3(useDynamicColor, useDarkTheme, content)
    }

}

/*
 * Compose helpers for system bar styling and simple screen-size checks. The size checks compare
 * the configuration's dp dimensions against a minimum.
 */
package hk.norrezo.core.ui.ext

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import hk.norrezo.core.ui.LocalInDarkTheme

@Composable
fun ChangeSystemBarIcon(dark: Boolean = LocalInDarkTheme.current) {
    // The context of the composition must itself be a ComponentActivity, or this cast throws.
    val activity = LocalContext.current as ComponentActivity

    // Keyed on dark, so the bar style is applied again only when the theme flips between light and
    // dark.
    DisposableEffect(dark) {
        // Both bars stay transparent. The light style passes black as its dark scrim.
        activity.enableEdgeToEdge(if (dark) SystemBarStyle.dark(Color.TRANSPARENT) else SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        // Nothing is restored on dispose, so the last style applied stays on the activity.
        onDispose {}
    }
}

@Composable
fun isEnoughHeight(minHeight: Int = 450): Boolean {
    // The check is inclusive: with the default, a screen exactly 450dp tall counts as enough.
    return LocalConfiguration.current.screenHeightDp >= minHeight
}

@Composable
fun isEnoughWidth(minWidth: Int = 400): Boolean {
    return LocalConfiguration.current.screenWidthDp >= minWidth
}

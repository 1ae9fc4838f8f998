/*
 * Wraps a WindowSizeClass so composables can read width and height classes through
 * LocalWindowSizeProvider. The file offers two ways to provide it. WindowSize computes the class
 * from the Activity found by unwrapping LocalContext. WindowSizePreview builds the class from the
 * Configuration's screen size in dp and needs no Activity.
 */
package hk.norrezo.core.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class WindowSizeProvider(val windowSizeClass: WindowSizeClass) {
    val heightSizeClass: WindowHeightSizeClass
        get() = windowSizeClass.heightSizeClass

    val widthSizeClass: WindowWidthSizeClass
        get() = windowSizeClass.widthSizeClass
}

@Composable
fun WindowSize(content: @Composable () -> Unit) {
    // unwrap ends in a cast to Activity, so WindowSize throws ClassCastException when no Activity
    // is in the context chain.
    val activity = LocalContext.current.unwrap()
    CompositionLocalProvider(
        LocalWindowSizeProvider provides WindowSizeProvider(
            windowSizeClass = calculateWindowSizeClass(activity),
        ),
        content = content,
    )
}

@Composable
fun WindowSizePreview(content: @Composable () -> Unit) {
    // screenWidthDp and screenHeightDp are already in dp, so no density conversion is needed,
    // unlike the pixel size used in MoovTheme.
    val width = LocalConfiguration.current.screenWidthDp.dp
    val height = LocalConfiguration.current.screenHeightDp.dp
    CompositionLocalProvider(
        LocalWindowSizeProvider provides WindowSizeProvider(
            windowSizeClass = WindowSizeClass.calculateFromSize(DpSize(width, height)),
        ),
        content = content,
    )
}

private fun Context.unwrap(): Activity {
    return if(this is Activity) this
    else {
        // Walk the wrapper chain until the hosting Activity is reached
        var unwrappedContext = this
        // The loop stops at the first Activity or at a context that is not a ContextWrapper; in
        // the second case the cast below fails.
        while (unwrappedContext !is Activity && unwrappedContext is ContextWrapper) {
            unwrappedContext = unwrappedContext.baseContext
        }
        unwrappedContext as Activity
    }
}

/*
 * Picks a column count from the current window width size class, which is read from
 * LocalWindowSizeProvider. Each size class maps to a caller-supplied value. Any width class not
 * listed falls back to the compact value.
 */
package hk.norrezo.core.ui.ext

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.LocalWindowSizeProvider

@Suppress("MagicNumber")
@Composable
fun spanCount(
    compact: Int = 2,
    medium: Int = 4,
    expanded: Int = 6,
): Int = when (LocalWindowSizeProvider.current.windowSizeClass.widthSizeClass) {
    WindowWidthSizeClass.Compact -> compact
    WindowWidthSizeClass.Medium -> medium
    WindowWidthSizeClass.Expanded -> expanded
    else -> compact
}

/**
 * The defaults run the opposite way to spanCount: two columns on compact widths and a single
 * column on medium and expanded widths.
 */
@Suppress("MagicNumber")
@Composable
fun gridSpanCount(
    compact: Int = 2,
    medium: Int = 1,
    expanded: Int = 1,
): Int = when (LocalWindowSizeProvider.current.windowSizeClass.widthSizeClass) {
    WindowWidthSizeClass.Compact -> compact
    WindowWidthSizeClass.Medium -> medium
    WindowWidthSizeClass.Expanded -> expanded
    else -> compact
}

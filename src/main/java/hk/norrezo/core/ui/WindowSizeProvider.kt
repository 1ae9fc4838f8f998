package hk.norrezo.core.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Thin wrapper so composables can read the height and width classes straight from
 * LocalWindowSizeProvider.
 */
class WindowSizeProvider(val windowSizeClass: WindowSizeClass) {
    val heightSizeClass: WindowHeightSizeClass
        get() = windowSizeClass.heightSizeClass

    val widthSizeClass: WindowWidthSizeClass
        get() = windowSizeClass.widthSizeClass
}

package hk.norrezo.feature.onboarding

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

// Doubles the span count on anything wider than a compact window
fun WindowSizeClass.spanCount(count: Int) =
    if (this.widthSizeClass == WindowWidthSizeClass.Compact) count else count * 2

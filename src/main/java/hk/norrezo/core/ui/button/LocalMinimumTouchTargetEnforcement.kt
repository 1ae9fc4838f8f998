package hk.norrezo.core.ui.button

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether controls grow their touch area to the platform's minimum touch target size (48dp). On
 * unless a screen provides false, for controls that must stay the size they are drawn.
 */
val LocalMinimumTouchTargetEnforcement = staticCompositionLocalOf { true }

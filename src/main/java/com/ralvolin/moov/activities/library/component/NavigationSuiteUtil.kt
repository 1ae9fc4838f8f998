/*
 * Holds the shared navigation suite settings: which layout to show for the current window, and the
 * item colors for both bar and rail. The chosen type and these colors are meant to go to the same
 * suite whose items navigationSuiteItems builds.
 */
package com.ralvolin.moov.activities.library.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.window.core.layout.WindowWidthSizeClass

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
object NavigationSuiteUtil {

    /**
     * The checks run in priority order. Hidden wins over everything, then tabletop posture, then
     * width. For example, a tabletop device with an EXPANDED width still gets a bottom bar, and a
     * COMPACT width gets a bar while MEDIUM or EXPANDED gets a rail.
     */
    fun calculateFromAdaptiveInfo(adaptiveInfo: WindowAdaptiveInfo, visibility: Boolean): NavigationSuiteType {
        return if (!visibility) {
            NavigationSuiteType.None
        } else if (adaptiveInfo.windowPosture.isTabletop) {
            NavigationSuiteType.NavigationBar
        } else if (adaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED || adaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.MEDIUM) {
            NavigationSuiteType.NavigationRail
        } else {
            NavigationSuiteType.NavigationBar
        }
    }

    /**
     * The bar and rail get identical colors, so switching layouts keeps the look the same. The
     * indicator is transparent, so selection shows only as the primary color on icon and text.
     * Disabled items are drawn in onSurface at half opacity, and this is how the offline-disabled
     * items appear.
     */
    @Composable
    fun colors(): NavigationSuiteItemColors = NavigationSuiteDefaults.itemColors(
        navigationBarItemColors = NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.primary,
            selectedTextColor = MaterialTheme.colorScheme.primary,
            indicatorColor = Color.Transparent,
            unselectedIconColor = MaterialTheme.colorScheme.onSurface,
            unselectedTextColor = MaterialTheme.colorScheme.onSurface,
            disabledIconColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            disabledTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        ),
        navigationRailItemColors = NavigationRailItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.primary,
            selectedTextColor = MaterialTheme.colorScheme.primary,
            indicatorColor = Color.Transparent,
            unselectedIconColor = MaterialTheme.colorScheme.onSurface,
            unselectedTextColor = MaterialTheme.colorScheme.onSurface,
            disabledIconColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            disabledTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        )
    )
}

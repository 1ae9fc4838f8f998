/*
 * Supplies the content of the landing destination, which shows LandingRoute and does not read the
 * back stack entry.
 */
package hk.norrezo.ui.screen.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal val landingRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LandingRoute()
}

/*
 * Registers the "landing" route in a navigation graph, rendering LandingRoute there.
 */
package hk.norrezo.feature.landing

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.landingNavigation() {
    composable("landing") {
        LandingRoute()
    }
}

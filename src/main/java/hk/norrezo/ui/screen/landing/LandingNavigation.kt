/*
 * Adds the landing screen to a navigation graph, keyed by the Route.Landing type.
 */
package hk.norrezo.ui.screen.landing

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route

fun NavGraphBuilder.landingNavigation() {
    composable<Route.Landing>(content = landingRouteContent)
}

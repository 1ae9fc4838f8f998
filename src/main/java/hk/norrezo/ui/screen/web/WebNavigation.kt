/*
 * Registers the type-safe Route.Web destination so that navigating to it composes WebRoute.
 */
package hk.norrezo.ui.screen.web

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route

fun NavGraphBuilder.webNavigation() {
    composable<Route.Web> {
        WebRoute()
    }
}

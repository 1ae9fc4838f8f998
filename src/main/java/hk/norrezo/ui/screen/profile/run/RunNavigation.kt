/*
 * Registers the profile run destinations on a navigation graph, mapping each type-safe route to
 * the composable screen shown for it.
 */
package hk.norrezo.ui.screen.profile.run

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.run.detail.RunDetailRoute
import hk.norrezo.ui.screen.profile.run.main.RunRoute

fun NavGraphBuilder.runNavigation() {
    composable<Route.Profile.Run> {
        RunRoute()
    }
    composable<Route.Profile.RunDetail> {
        RunDetailRoute()
    }
}

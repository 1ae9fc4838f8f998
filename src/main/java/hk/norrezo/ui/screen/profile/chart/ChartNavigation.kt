/*
 * Registers the chart destination in the navigation graph, matching paths of the form
 * chart/{id}/{autoPlay}.
 */
package hk.norrezo.ui.screen.profile.chart

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.chartNavigation() {
    composable(
        route = "chart/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") { },
            navArgument("autoPlay") { type = NavType.BoolType }
        ),
    ) {
        // Neither argument is passed to ChartRoute here.
        ChartRoute()
    }
}

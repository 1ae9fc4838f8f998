/*
 * Registers the chart destination with path arguments id and a boolean autoPlay, and shows
 * ChartRoute there.
 */
package hk.norrezo.feature.profile.library.chart

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.chartNavigation() {
    composable(
        route = "chart/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") { },
            navArgument("autoPlay") { type = NavType.BoolType },
        ),
    ) {
        ChartRoute()
    }
}

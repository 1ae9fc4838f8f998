/*
 * Registers the route "special/{type}/{id}" in the navigation graph with two string arguments, and
 * shows SpecialRoute when that route is opened.
 */
package hk.norrezo.ui.screen.profile.special

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.specialNavigation() {
    composable(
        "special/{type}/{id}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType },
            navArgument("id") { type = NavType.StringType }
        )
    ) {
        SpecialRoute()
    }
}

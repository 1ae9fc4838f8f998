/*
 * Adds a navigation destination for routes shaped special/{type}/{id}, with both segments declared
 * as strings.
 */
package hk.norrezo.feature.profile.library.special

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.specialNavigation() {
    composable(
        route = "special/{type}/{id}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType },
            navArgument("id") { type = NavType.StringType },
        )
    ) {
        // Nothing is passed in, so SpecialRoute builds its own model by default.
        SpecialRoute()
    }
}

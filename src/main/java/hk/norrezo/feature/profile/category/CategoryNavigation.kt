/*
 * Registers three screens in a navigation graph, each bound to a route pattern whose brace
 * placeholders are path arguments declared with default settings.
 */
package hk.norrezo.feature.profile.category

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.profile.category.card.CardRoute
import hk.norrezo.feature.profile.category.module.ModuleDetailRoute
import hk.norrezo.feature.profile.category.profile.ProfileListRoute

fun NavGraphBuilder.categoryNavigation() {
    // A destination such as "category/card/a/7" matches this pattern, giving type "a" and id "7".
    composable(
        "category/card/{type}/{id}",
        arguments = listOf(
            navArgument("type") {},
            navArgument("id") {}
        )
    ) {
        // The back stack entry is ignored here, so the screen receives no arguments directly.
        CardRoute()
    }
    composable(
        route = "category/profile/{type}/{id}",
        arguments = listOf(
            navArgument("type") {},
            navArgument("id") {}
        )
    ) {
        ProfileListRoute()
    }
    // All four segments are required and filled in this order.
    composable(
        route = "category/module-detail/{profileType}/{profileId}/{moduleType}/{moduleId}",
        arguments = listOf(
            navArgument("profileType") {},
            navArgument("profileId") {},
            navArgument("moduleType") {},
            navArgument("moduleId") {}
        )
    ) {
        ModuleDetailRoute()
    }
}

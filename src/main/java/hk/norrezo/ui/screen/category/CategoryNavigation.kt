/*
 * Registers three category destinations on the navigation graph, each matched by its route type
 * and showing that screen's route composable without reading any navigation arguments here.
 */
package hk.norrezo.ui.screen.category

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.category.card.CardRoute
import hk.norrezo.ui.screen.category.module.ModuleDetailRoute
import hk.norrezo.ui.screen.category.profile.ProfileListRoute

fun NavGraphBuilder.categoryNavigation() {

    // The route class itself serves as the destination key.
    composable<Route.Category.Card> {
        CardRoute()
    }
    composable<Route.Category.Profile> {
        ProfileListRoute()
    }
    composable<Route.Category.ModuleDetail> {
        ModuleDetailRoute()
    }
}

/*
 * Registers the three menu destinations in the navigation graph, each matched by its Route type
 * and drawing its own route composable.
 */
package hk.norrezo.ui.screen.menu

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.menu.child.ChildMenuRoute
import hk.norrezo.ui.screen.menu.main.MenuRoute
import hk.norrezo.ui.screen.menu.pager.PagerMenuRoute

fun NavGraphBuilder.menuNavigation() {
    composable<Route.Menu> {
        MenuRoute()
    }
    composable<Route.Menu.Child> {
        ChildMenuRoute()
    }
    composable<Route.Menu.Pager> {
        PagerMenuRoute()
    }
}

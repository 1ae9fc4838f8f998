/*
 * Registers the profile menu's three navigation destinations: the main menu, a child menu and a
 * pager menu, with the latter two reading id and type from the path.
 */
package hk.norrezo.feature.profile.menu

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.profile.menu.child.ChildMenuRoute
import hk.norrezo.feature.profile.menu.main.MenuRoute
import hk.norrezo.feature.profile.menu.pager.PagerMenuRoute

fun NavGraphBuilder.menuNavigation() {
    composable("menu") { MenuRoute() }
    // Path order here is id then type; both arguments are declared with no type or default.
    composable(
        route = "menu/child/{id}/{type}",
        arguments = listOf(
            navArgument("id") { },
            navArgument("type") { },
        ),
    ) { ChildMenuRoute() }
    // Unlike the child route, type comes before id, so callers must build this path in that order.
    composable(
        route = "menu/pager/{type}/{id}",
        arguments = listOf(
            navArgument("type") { },
            navArgument("id") { },
        ),
    ) { PagerMenuRoute() }
}

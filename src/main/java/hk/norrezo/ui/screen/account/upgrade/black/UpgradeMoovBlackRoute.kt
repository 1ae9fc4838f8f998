package hk.norrezo.ui.screen.account.upgrade.black

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.navigation.Route

@Composable
fun UpgradeMoovBlackRoute(
    controller: NavController = LocalNavController.current,
) {
    // Pops back to Landing, then navigates to Menu, so the upgrade screens leave the back stack
    // and Back from there lands on Landing.
    UpgradeMoovBlackScreen(
        onClick = {
            controller.popBackStack(route = Route.Landing, inclusive = false)
            controller.navigate(Route.Menu) {
                // Clears everything above the start destination without saving its state, so the
                // upgrade flow cannot be restored later.
                popUpTo(controller.graph.findStartDestination().id) {
                    saveState = false
                }
                // Reuses a Menu entry already on top instead of stacking a duplicate.
                launchSingleTop = true
                restoreState = false
            }
        },
    )
}

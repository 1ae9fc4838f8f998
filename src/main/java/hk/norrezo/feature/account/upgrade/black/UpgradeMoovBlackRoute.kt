package hk.norrezo.feature.account.upgrade.black

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import hk.norrezo.core.ui.LocalNavController

@Composable
fun UpgradeMoovBlackRoute(
    controller: NavController = LocalNavController.current,
) {
    UpgradeMoovBlackScreen(
        onBack = {
            controller.navigateToMenu()
        },
    )
}

/**
 * Back from this screen never returns to the upgrade flow: it drops back to "landing" if that
 * entry is on the stack, then goes to "menu" with the back stack cleared to the graph start.
 */
private fun NavController.navigateToMenu() {
    // inclusive = false keeps "landing" itself and pops only what sits above it; if "landing" is
    // absent, nothing is popped.
    popBackStack("landing", inclusive = false)
    navigate("menu") {
        // saveState = false discards the popped entries, so restoreState = false below has no
        // saved state to bring back.
        popUpTo(graph.findStartDestination().id) {
            saveState = false
        }
        launchSingleTop = true
        restoreState = false
    }
}

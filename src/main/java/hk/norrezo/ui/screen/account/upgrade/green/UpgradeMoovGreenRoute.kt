/*
 * Connects the upgrade success screen to navigation: its button pops back to the landing route and
 * keeps landing on top.
 */
package hk.norrezo.ui.screen.account.upgrade.green

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.navigation.Route

@Composable
fun UpgradeMoovGreenRoute(
    navController: NavController = LocalNavController.current,
) {
    UpgradeMoovGreenScreen { navController.popBackStack(Route.Landing, inclusive = false) }
}

/*
 * Shows the upgrade success screen and, when its button is pressed, pops the back stack down to
 * the "landing" destination, keeping it.
 */
package hk.norrezo.feature.account.upgrade.green

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun UpgradeMoovGreenRoute(
    controller: NavController = LocalNavController.current,
) {
    UpgradeMoovGreenScreen {
        controller.popBackStack("landing", false)
    }
}

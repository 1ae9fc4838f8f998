/*
 * Registers the device-management nested graph so that it opens on the main screen, with a detail
 * screen that takes an integer position argument.
 */
package hk.norrezo.ui.screen.account.device

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailRoute
import hk.norrezo.ui.screen.account.device.main.DeviceMainRoute

fun NavGraphBuilder.manageDevice() {
    // Navigating to this graph's own route shows its start destination, the main screen.
    navigation(
        startDestination = DeviceScreen.Main.route,
        route = DeviceGraph.ManageDevice,
    ) {
        composable(route = DeviceScreen.Main.route) {
            DeviceMainRoute()
        }
        composable(
            route = DeviceScreen.Detail.route,
            arguments = listOf(navArgument(DeviceScreen.Detail.ParamPosition) {
                // With no explicit type, the argument's type is taken from this default, which
                // makes it an Int.
                defaultValue = 0
            }),
        ) {
            DeviceDetailRoute()
        }
    }
}

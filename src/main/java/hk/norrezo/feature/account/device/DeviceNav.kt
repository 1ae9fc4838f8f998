/*
 * Adds a nested navigation graph registered under the device-management route, which opens on the
 * main screen and also holds a detail screen keyed by a position path argument.
 */
package hk.norrezo.feature.account.device

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import hk.norrezo.feature.account.device.detail.DeviceDetailRoute
import hk.norrezo.feature.account.device.main.DeviceMainRoute

fun NavGraphBuilder.manageDevice() {
    navigation(
        route = DeviceGraph.ManageDevice,
        startDestination = DeviceScreen.Main.route,
        builder = {
            composable(DeviceScreen.Main.route) {
                hk.norrezo.feature.account.device.main.DeviceMainRoute()
            }
            composable(
                route = DeviceScreen.Detail.route,
                arguments = listOf(
                    navArgument(
                        name = DeviceScreen.Detail.ParamPosition,
                        builder = {
                            defaultValue = 0
                        },
                    )
                )
            ) {
                // The position argument is not handed to this composable. With no nav type set,
                // its type is inferred from the default of 0, and that default applies when the
                // argument is absent.
                hk.norrezo.feature.account.device.detail.DeviceDetailRoute()
            }
        }
    )

}

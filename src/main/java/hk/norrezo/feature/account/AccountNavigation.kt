/*
 * Registers the account feature's screens and dialogs on a navigation graph: device management
 * through manageDevice, three plain composable routes, an upsell dialog that takes a tag path
 * argument, then more dialog routes from dialogNavigation.
 */
package hk.norrezo.feature.account

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import hk.norrezo.feature.account.device.manageDevice
import hk.norrezo.feature.account.device.remove.DeviceRemoveRoute
import hk.norrezo.feature.account.dialog.dialogNavigation
import hk.norrezo.feature.account.dialog.upsell.Upsell24bitRoute
import hk.norrezo.feature.account.member.MemberRoute
import hk.norrezo.feature.account.v2.iamsmart.tnc.IAMSmartTncRoute

fun NavGraphBuilder.accountNavigation() {
    manageDevice(this)

    composable("setting/member") {
        MemberRoute()
    }

    composable("deviceRemove") {
        DeviceRemoveRoute()
    }

    composable("account/iam-smart/tnc") {
        IAMSmartTncRoute()
    }

    // The tag segment is part of the route pattern, and navArgument with an empty block leaves it
    // typed as a string.
    dialog(
        route = "dialog/upsell/24bit/{tag}",
        arguments = listOf(
            navArgument("tag") { }
        )
    ) {
        Upsell24bitRoute()
    }

    dialogNavigation()
}

/*
 * Builds a nested navigation graph, reached through the route "nav/session", that groups the
 * login, registration, redemption, device removal and restore screens. Navigating to "nav/session"
 * opens startDestination, which defaults to the login screen. The two restore routes each carry a
 * parcelable path argument that a custom NavType decodes; the content lambda reads it back from
 * the back-stack entry's arguments and feeds it into remembered state.
 */
package com.ralvolin.moov.navigation.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.ralvolin.moov.navigation.DeviceNavType
import com.ralvolin.moov.navigation.RestoreSelectNavType

/**
 * startDestination must match one of the routes registered inside this graph, or the graph has no
 * screen to open on.
 */
fun NavGraphBuilder.navSession(startDestination: String = "session/login") {
    navigation(startDestination = startDestination, route = "nav/session") {
        composable(route = "session/loginRegister", content = { LoginRegisterScreen() })
        composable(route = "session/registration", content = { RegistrationScreen() })
        composable(route = "session/login", content = { LoginScreen() })
        composable(route = "session/redemption", content = { RedemptionScreen() })
        composable(route = "deviceRemove", content = { DeviceRemoveScreen() })
        composable(route = "restoreMain", content = { RestoreMainScreen() })
        // DeviceNavType decodes the {device} segment; if the entry has no arguments, deviceMeta is
        // null and that null is passed straight to the state holder.
        composable(
            route = "restorePreview/{device}",
            arguments = listOf(navArgument("device") { type = DeviceNavType() }),
            content = {
                val deviceMeta = it.arguments?.getParcelable<DeviceMeta>("device")
                val state = rememberRestorePreviewState(deviceMeta = deviceMeta)
                RestorePreviewScreen(state = state)
            },
        )
        // This works like restorePreview: RestoreSelectNavType decodes the segment, and a missing
        // bundle yields a null RestoreSelect for the state.
        composable(
            route = "restoreSelect/{restoreSelect}",
            arguments = listOf(navArgument("restoreSelect") { type = RestoreSelectNavType() }),
            content = {
                val restoreSelect = it.arguments?.getParcelable<RestoreSelect>("restoreSelect")
                val state = rememberRestoreSelectState(restoreSelect)
                RestoreSelectScreen(state = state)
            },
        )
    }
}

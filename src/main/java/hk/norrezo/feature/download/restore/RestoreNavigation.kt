/*
 * Registers the three restore destinations on a navigation graph: a main screen with no arguments,
 * plus preview and select screens that each carry one path argument.
 */
package hk.norrezo.feature.download.restore

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.download.restore.main.MainRoute
import hk.norrezo.feature.download.restore.preview.PreviewRoute
import hk.norrezo.feature.download.restore.select.SelectRoute

fun NavGraphBuilder.restoreNavigation() {
    composable("restoreMain") {
        MainRoute()
    }

    // The {device} placeholder must match the navArgument name, and DeviceNavType converts that
    // path segment, yet PreviewRoute is called with no parameters.
    composable("restorePreview/{device}", arguments = listOf(
        navArgument("device") { type = DeviceNavType() },
    )) {
        PreviewRoute()
    }

    composable("restoreSelect/{restoreSelect}", arguments = listOf(
        navArgument("restoreSelect") { type = RestoreSelectNavType() },
    )) {
        SelectRoute()
    }
}

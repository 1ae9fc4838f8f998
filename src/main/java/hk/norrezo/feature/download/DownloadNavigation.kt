/*
 * Registers the download feature's destinations on a navigation graph, mapping each route string
 * to a screen composable called with no arguments. Navigation only reaches a screen through a
 * route matching its string here, so renaming one changes how it is reached. One destination is a
 * dialog, and the restore destinations are added by a separate builder extension inside the same
 * graph.
 */
package hk.norrezo.feature.download

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import hk.norrezo.feature.download.add.AddRoute
import hk.norrezo.feature.download.autodelete.AutoDeleteRoute
import hk.norrezo.feature.download.dialog.overlimit.ErrorOverLimitRoute
import hk.norrezo.feature.download.main.MainRoute
import hk.norrezo.feature.download.queue.QueueRoute
import hk.norrezo.feature.download.remote.detail.RemoteDetailRoute
import hk.norrezo.feature.download.remote.main.DownloadRemoteRoute
import hk.norrezo.feature.download.remove.RemoveRoute
import hk.norrezo.feature.download.restore.restoreNavigation

fun NavGraphBuilder.downloadNavigation() {
    composable("download") {
        MainRoute()
    }

    composable("download/remote") {
        DownloadRemoteRoute()
    }
    // Each path segment in braces is filled in when navigating; the navArgument blocks set no type
    // or default.
    composable(
        route = "download/remote/{deviceId}/{name}/{lastModifyDate}/detail",
        arguments = listOf(
            navArgument("deviceId") {},
            navArgument("lastModifyDate") {},
        ),
    ) {
        RemoteDetailRoute()
    }

    // Declared with dialog, so it appears over the current screen instead of replacing it.
    dialog("download/error/over-limit") {
        ErrorOverLimitRoute()
    }

    composable("download/remove") {
        RemoveRoute()
    }

    composable("download/add") {
        AddRoute()
    }

    composable("download/local") {
        QueueRoute()
    }

    // Adds the restore destinations to this same graph.
    restoreNavigation()

    composable("download/auto-delete"){
        AutoDeleteRoute()
    }
}

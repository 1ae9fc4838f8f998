/*
 * Registers the download section's destinations on a navigation graph, mapping each typed route to
 * the screen it shows; the over-limit error is a dialog rather than a full screen.
 */
package hk.norrezo.ui.screen.download

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.download.add.AddRoute
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteRoute
import hk.norrezo.ui.screen.download.dialog.overlimit.ErrorOverLimitRoute
import hk.norrezo.ui.screen.download.main.MainRoute
import hk.norrezo.ui.screen.download.queue.QueueRoute
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailRoute
import hk.norrezo.ui.screen.download.remote.main.RemoteRoute
import hk.norrezo.ui.screen.download.remove.RemoveRoute
import hk.norrezo.ui.screen.download.restore.restoreNavigation

/**
 * Being an extension on NavGraphBuilder, this only takes effect when called inside a navigation
 * graph builder block.
 */
fun NavGraphBuilder.downloadNavigation() {
    composable<Route.Download> {
        MainRoute()
    }
    composable<Route.Download.Remote> {
        RemoteRoute()
    }
    composable<Route.Download.Remote.Detail> {
        RemoteDetailRoute()
    }
    // A dialog destination draws over the current screen, which stays on the back stack
    // underneath.
    dialog<Route.Download.Error.OverLimit> {
        ErrorOverLimitRoute()
    }

    composable<Route.Download.Remove> {
        RemoveRoute()
    }
    composable<Route.Download.Add> {
        AddRoute()
    }
    composable<Route.Download.Local> {
        QueueRoute()
    }
    // Adds the restore package's own destinations to this same builder.
    restoreNavigation()
    composable<Route.Download.AutoDelete> {
        AutoDeleteRoute()
    }
}

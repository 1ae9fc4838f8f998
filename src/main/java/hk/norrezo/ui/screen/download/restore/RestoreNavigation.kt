/*
 * Builds the restore flow as a nested navigation graph keyed by Route.Restore, where each of the
 * Main, Preview and Select destinations shows its own route composable.
 */
package hk.norrezo.ui.screen.download.restore

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.download.restore.main.MainRoute
import hk.norrezo.ui.screen.download.restore.preview.PreviewRoute
import hk.norrezo.ui.screen.download.restore.select.SelectRoute

fun NavGraphBuilder.restoreNavigation() {
    // Navigating to Route.Restore itself opens Main, since it is the start destination.
    navigation<Route.Restore>(startDestination = Route.Restore.Main) {
        composable<Route.Restore.Main> {
            MainRoute()
        }
        composable<Route.Restore.Preview> {
            PreviewRoute()
        }
        composable<Route.Restore.Select> {
            SelectRoute()
        }
    }
}

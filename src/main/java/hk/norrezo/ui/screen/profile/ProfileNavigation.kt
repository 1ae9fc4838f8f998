/*
 * Registers the profile destinations in a navigation graph, binding each typed Route.Profile class
 * to its screen content from ComposableSingletonsProfileNavigation, with the run destinations
 * added through runNavigation in the same graph.
 */
package hk.norrezo.ui.screen.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.run.runNavigation

/**
 * Extension on NavGraphBuilder, so it runs only inside a graph builder such as a NavHost block;
 * each composable call adds one destination keyed by its route type.
 */
fun NavGraphBuilder.profileNavigation() {
    composable<Route.Profile.Album>(content = ComposableSingletonsProfileNavigation.albumContent)
    // Adds the destinations declared in the run subpackage directly into this graph rather than as
    // a separate host.
    runNavigation()
    composable<Route.Profile.Artist>(content = ComposableSingletonsProfileNavigation.artistContent)
    composable<Route.Profile.Chart>(content = ComposableSingletonsProfileNavigation.chartContent)
    composable<Route.Profile.Concert>(content = ComposableSingletonsProfileNavigation.concertContent)
    composable<Route.Profile.Genre>(content = ComposableSingletonsProfileNavigation.genreContent)
    composable<Route.Profile.Playlist>(content = ComposableSingletonsProfileNavigation.playlistContent)
    composable<Route.Profile.Shared>(content = ComposableSingletonsProfileNavigation.sharedContent)
    composable<Route.Profile.Special>(content = ComposableSingletonsProfileNavigation.specialContent)
    composable<Route.Profile.AnnualReport>(content = ComposableSingletonsProfileNavigation.annualContent)
    composable<Route.Profile.Therapy>(content = ComposableSingletonsProfileNavigation.therapyContent)
    composable<Route.Profile.Recent>(content = ComposableSingletonsProfileNavigation.recentContent)
}

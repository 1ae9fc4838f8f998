package hk.norrezo.ui.screen.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.run.runNavigation

/**
 * Registers one destination per profile route; runNavigation() adds the run destinations from its
 * own package alongside them, so order here matters only if two routes share a type.
 */
fun NavGraphBuilder.profileNavigation() {
    composable<Route.Profile.Album> { ProfileAlbumScreen() }
    runNavigation()
    composable<Route.Profile.Artist> { ProfileArtistScreen() }
    composable<Route.Profile.Chart> { ProfileChartScreen() }
    composable<Route.Profile.Concert> { ProfileConcertScreen() }
    composable<Route.Profile.Genre> { ProfileGenreScreen() }
    composable<Route.Profile.Playlist> { ProfilePlaylistScreen() }
    composable<Route.Profile.Shared> { ProfileSharedScreen() }
    composable<Route.Profile.Special> { ProfileSpecialScreen() }
    composable<Route.Profile.AnnualReport> { ProfileAnnualReportScreen() }
    composable<Route.Profile.Therapy> { ProfileTherapyScreen() }
    composable<Route.Profile.Recent> { ProfileRecentScreen() }
}

/*
 * Registers the profile library's screens on a navigation graph. Each section's navigation builder
 * adds its own destinations, and two screens are registered directly here. Call it inside a
 * NavHost graph builder so these routes resolve.
 */
package hk.norrezo.feature.profile.library

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.profile.library.album.albumNavigation
import hk.norrezo.feature.profile.library.annual.AnnualRoute
import hk.norrezo.feature.profile.library.artist.artistNavigation
import hk.norrezo.feature.profile.library.chart.chartNavigation
import hk.norrezo.feature.profile.library.concert.concertNavigation
import hk.norrezo.feature.profile.library.genre.genreNavigation
import hk.norrezo.feature.profile.library.playlist.playlistNavigation
import hk.norrezo.feature.profile.library.run.runNavigation
import hk.norrezo.feature.profile.library.special.specialNavigation
import hk.norrezo.feature.profile.library.therapy.TherapyRoute

fun NavGraphBuilder.profileNavigation() {
    albumNavigation()

    artistNavigation()

    chartNavigation()

    concertNavigation()

    playlistNavigation()

    runNavigation()

    specialNavigation()

    genreNavigation()

    // Both segments are required path parts, as in annual/42/true. autoPlay is declared Boolean,
    // while id keeps the default argument type.
    composable(
        route = "annual/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        AnnualRoute()
    }

    // therapy takes no arguments, so only the bare route string matches it.
    composable("therapy") {
        TherapyRoute()
    }
}

/*
 * Keeps one composable content lambda per profile destination, each shaped like a navigation graph
 * entry's content block: an AnimatedContentScope receiver and a NavBackStackEntry argument. Every
 * lambda ignores both and calls its route composable with no arguments. Because they are vals of a
 * single object, each lambda is built once and the same instance is handed out on every read.
 */
package hk.norrezo.ui.screen.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.ui.screen.profile.album.AlbumRoute
import hk.norrezo.ui.screen.profile.annual.AnnualRoute
import hk.norrezo.ui.screen.profile.artist.main.ArtistRoute
import hk.norrezo.ui.screen.profile.chart.ChartRoute
import hk.norrezo.ui.screen.profile.concert.ConcertRoute
import hk.norrezo.ui.screen.profile.genre.GenreRoute
import hk.norrezo.ui.screen.profile.playlist.PlaylistRoute
import hk.norrezo.ui.screen.profile.recent.RecentRoute
import hk.norrezo.ui.screen.profile.shared.SharedRoute
import hk.norrezo.ui.screen.profile.special.SpecialRoute
import hk.norrezo.ui.screen.profile.therapy.TherapyRoute

// Content of each profile destination in the navigation graph.
internal object ComposableSingletonsProfileNavigation {
    /**
     * The entry is unused here, so any arguments it carries never reach ArtistRoute through this
     * lambda; the same holds for every lambda below.
     */
    val artistContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ArtistRoute()
    }

    val sharedContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SharedRoute()
    }

    val genreContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        GenreRoute()
    }

    val annualContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AnnualRoute()
    }

    val playlistContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PlaylistRoute()
    }

    val chartContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChartRoute()
    }

    val albumContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AlbumRoute()
    }

    val recentContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RecentRoute()
    }

    val concertContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ConcertRoute()
    }

    val specialContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SpecialRoute()
    }

    /**
     * A new destination follows the same pattern: a lambda of this exact type calling its route
     * with no arguments.
     */
    val therapyContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TherapyRoute()
    }
}

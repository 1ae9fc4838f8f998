/*
 * Adds the lyric-snap screens to a navigation graph: canned-lyrics list, guide and detail, plus
 * the user's own list and detail. Each route composable is called without parameters, so path
 * arguments are only declared here and must be read inside those screens.
 */
package hk.norrezo.feature.profile.lyricsnap

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.profile.lyricsnap.canned.detail.CannedLyricsDetailRoute
import hk.norrezo.feature.profile.lyricsnap.canned.dialog.CannedLyricsGuideRoute
import hk.norrezo.feature.profile.lyricsnap.canned.list.CannedLyricsRoute
import hk.norrezo.feature.profile.lyricsnap.my.detail.LyricSnapDetailRoute
import hk.norrezo.feature.profile.lyricsnap.my.list.LyricSnapListRoute

fun NavGraphBuilder.lyricSnapNavigation() {
    // Both id and title are path segments whose empty argument blocks leave them at the default
    // string type.
    composable(
        route = "lyrics/canned-lyrics/{id}/{title}",
        arguments = listOf(
            navArgument("id") {
            },
            navArgument("title") {
            },
        ),
    ) {
        CannedLyricsRoute()
    }
    composable(
        route = "lyrics/canned-lyrics/guide",
    ) {
        CannedLyricsGuideRoute()
    }
    composable(
        route = "lyrics/canned-lyrics/detail/{id}",
        arguments = listOf(
            navArgument("id") {
            },
        ),
    ) {
        CannedLyricsDetailRoute()
    }
    composable(
        route = "lyrics/my-lyrics",
    ) {
        LyricSnapListRoute()
    }
    composable(
        route = "lyrics/my-lyrics/{id}",
        arguments = listOf(
            navArgument("id") {
                // Only this id is typed as an integer, so its segment must parse as an Int.
                type = NavType.IntType
            },
        ),
    ) {
        LyricSnapDetailRoute()
    }
}

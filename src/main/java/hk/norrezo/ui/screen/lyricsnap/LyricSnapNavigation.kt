/*
 * Registers the lyric snap destinations on a navigation graph, each keyed by a type-safe Route
 * class. The editor route launches a separate activity and takes a string content-id argument. The
 * canned-lyrics and user lyrics list and detail routes each render a Compose route function.
 */
package hk.norrezo.ui.screen.lyricsnap

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.activity
import androidx.navigation.compose.composable
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailRoute
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsRoute
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailRoute
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListRoute

fun NavGraphBuilder.lyricSnapNavigation() {
    activity<Route.LyricSnap.Editor> {
        // Any caller navigating to the editor must supply this value under this exact key, typed
        // as a string.
        argument("KEY_ARGS_CONTENT_ID") { type = NavType.StringType }
        activityClass = LyricSnapActivity::class
    }
    composable<Route.LyricSnap.CannedLyrics> {
        CannedLyricsRoute()
    }
    composable<Route.LyricSnap.CannedLyricsDetail> {
        CannedLyricsDetailRoute()
    }
    composable<Route.LyricSnap.MyLyrics> {
        LyricSnapListRoute()
    }
    composable<Route.LyricSnap.MyLyricsDetail> {
        LyricSnapDetailRoute()
    }
}

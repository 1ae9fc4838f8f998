/*
 * Registers the menu and category screens on a navigation graph, each under a string route whose
 * braced segments become arguments read from the navigated path. Destinations added with
 * composable replace the current screen, while the one added with bottomSheet opens over it. That
 * means the graph's controller must have the accompanist bottom sheet navigator.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet
import com.ralvolin.moov.navigation.KeyNavType

fun NavGraphBuilder.menuRoute() {
    composable(
        route = "menu",
    ) {
        Menu()
    }

    // Arguments with an empty builder get no type, so id and type are passed as strings.
    composable(
        route = "menu/child/{id}/{type}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("type") {},
        )
    ) {
        MenuChildList()
    }

    composable(
        route = "menu/pager/{key}",
        arguments = listOf(
            navArgument("key") { type = KeyNavType() }
        )
    ) {
        MenuPager()
    }

    composable(
        route = "category/card/{key}",
        arguments = listOf(
            navArgument("key") { type = KeyNavType() },
        )
    ) {
        CategoryCard()
    }

    composable(
        route = "category/profiles/{key}",
        arguments = listOf(
            navArgument("key") { type = KeyNavType() },
        )
    ) {
        CategoryProfiles()
    }

    // This route has three segments and the lyrics route below has four, so a path ending in guide
    // cannot match that route.
    composable(
        route = "category/canned-lyrics/guide",
    ) {
        CategoryCannedLyricsGuide()
    }

    composable(
        route = "category/canned-lyrics/{id}/{title}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("title") {},
        )
    ) {
        CategoryCannedLyrics()
    }

    composable(
        route = "canned-lyrics/detail/{id}",
        arguments = listOf(
            navArgument("id") {},
        )
    ) {
        CannedLyricsDetail()
    }

    composable(
        route = "category/my-lyricsnap"
    ) {
        CategoryMyLyricsnap()
    }

    // IntType means a non-numeric id such as category/my-lyricsnap/abc does not match this route.
    composable(
        route = "category/my-lyricsnap/{id}",
        arguments = listOf(
            navArgument("id") { type = NavType.IntType },
        )
    ) {
        CategoryMyLyricsnapDetail()
    }

    bottomSheet(
        route = "category/my-lyricsnap/{id}/more",
        arguments = listOf(
            navArgument("id") { type = NavType.IntType },
        )
    ) {
        BottomSheetMore()
    }
}

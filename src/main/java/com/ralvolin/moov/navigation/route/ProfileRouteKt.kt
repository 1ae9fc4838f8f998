/*
 * Registers the profile area's destinations on a navigation graph: full-screen composables for
 * album, concert, chart, artist, playlist, genre, running, special, therapy, annual and
 * module-detail pages, plus bottom-sheet destinations for "more" menus, a badge sheet and artist
 * selection. Each route is a string template whose brace segments are declared with navArgument;
 * segments with no type set are strings, autoPlay is parsed as a Boolean, and key-style segments
 * use KeyNavType. The bottomSheet entries come from accompanist and only show when the host's
 * NavController has a BottomSheetNavigator.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet
import com.ralvolin.moov.navigation.KeyNavType

/**
 * Callers navigate with concrete paths that fill every brace segment, for example "album/42/true"
 * or "playlist/<encoded key>/more"; a path that leaves a required segment out matches no
 * destination.
 */
fun NavGraphBuilder.profileRoute() {
    // Album Detail
    composable(
        route = "album/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        // The Elvis operator covers a null arguments bundle, and getBoolean yields false for a
        // missing key, so autoPlay is false unless the path says "true".
        AlbumDetailScreen(autoPlay = it.arguments?.getBoolean("autoPlay") ?: false)
    }
    bottomSheet(
        route = "album/{id}/more",
        arguments = listOf(
            navArgument("id") {},
        )
    ) { backStackEntry ->
        AlbumDetailMoreSheet(
            id = null
        )
    }
    // The whole JSON payload travels as one path segment, so the caller must URL-encode it; a raw
    // slash would split it and stop the route from matching.
    bottomSheet(
        route = "album/badge/{json}",
        arguments = listOf(
            navArgument("json") {},
        )
    ) { backStackEntry ->
        BadgeDetailMoreSheet()
    }
    // Concert
    composable(
        route = "concert/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        // Same autoPlay handling as the album route: "concert/7/false" and a missing bundle both
        // give false.
        ConcertDetailScreen(autoPlay = it.arguments?.getBoolean("autoPlay") ?: false)
    }
    bottomSheet(
        route = "concert/{id}/more",
        arguments = listOf(
            navArgument("id") {},
        )
    ) { backStackEntry ->
        ConcertDetailMoreSheet(
            id = ""
        )
    }
    // Chart
    composable(
        route = "chart/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        ChartDetailScreen(autoPlay = it.arguments?.getBoolean("autoPlay") ?: false)
    }
    bottomSheet(
        route = "chart/{id}/more",
        arguments = listOf(
            navArgument("id") {},
        )
    ) { backStackEntry ->
        ChartDetailMoreSheet(
            id = null
        )
    }
    // Artist
    composable(
        route = "artist/{id}", arguments = listOf(
            navArgument("id") {}
        )
    ) {
        ArtistDetailScreen()
    }
    bottomSheet(
        route = "artist/{id}/more", arguments = listOf(
            navArgument("id") {}
        )
    ) {
        ArtistDetailMoreSheet(id = null)
    }
    // Artist Select
    bottomSheet(route = "artist/select") {
        // This route has no arguments, so it only opens on the exact path "artist/select".
        ArtistMultiSelectSheet()
    }

    // Playlist
    composable(
        route = "playlist/{key}/{autoPlay}",
        arguments = listOf(
            navArgument("key") { type = KeyNavType() },
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        // The key segment is parsed by KeyNavType; autoPlay falls back to false as in the album
        // route.
        PlaylistDetailScreen(autoPlay = it.arguments?.getBoolean("autoPlay") ?: false)
    }
    bottomSheet(
        route = "playlist/{key}/more",
        arguments = listOf(
            navArgument("key") { type = KeyNavType() },
        )
    ) { backStackEntry ->
        PlaylistDetailMoreSheet(
            key = Key()
        )
    }

    // Genre
    composable(
        route = "genre/{id}",
        arguments = listOf(
            navArgument("id") {},
        )
    ) {
        GenreScreen()
    }

    // Running
    composable(
        route = "run/{key}", arguments = listOf(
            navArgument("key") { type = KeyNavType() }
        )
    ) {
        RunningTemplateScreen()
    }

    // Special
    composable(
        route = "special/{key}", arguments = listOf(
            navArgument("key") { type = KeyNavType() }
        )
    ) {
        SpecialTemplateScreen()
    }

    // Therapy
    composable(route = "therapy") {
        // Therapy takes no path arguments, so navigating to "therapy" alone opens it.
        TherapyScreen()
    }

    // Annual
    composable(
        route = "annual/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") {},
            navArgument("autoPlay") { type = NavType.BoolType }
        )
    ) {
        AnnualDetailScreen(autoPlay = it.arguments?.getBoolean("autoPlay") ?: false)
    }

    // Module Detail
    composable(
        route = "category/module-detail/{profileKey}/{moduleKey}",
        arguments = listOf(
            navArgument("profileKey") { type = KeyNavType() },
            navArgument("moduleKey") { type = KeyNavType() }
        )
    ) {
        // Both segments are required and each is parsed by KeyNavType, so a path must supply the
        // profile key first and the module key second.
        ModuleDetailScreen()
    }
}

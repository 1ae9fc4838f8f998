/*
 * Registers a user playlist screen, its two edit screens and two bottom sheets, most of them keyed
 * by an id taken from the path.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet

fun NavGraphBuilder.userPlaylistRoute() {
    composable(
        route = "user-playlist/{id}",
        arguments = listOf(
            navArgument("id") {},
        )
    ) {
        UserPlaylist()
    }

    bottomSheet(
        route = "user-playlist/filter",
    ) {
        BottomSheetFilter()
    }

    bottomSheet(
        route = "user-playlist/more/{id}",
        arguments = listOf(
            navArgument("id") {},
        )
    ) {
        BottomSheetMore()
    }

    // No arguments list is given here, so the id placeholder is still read from the path but
    // without a declared type.
    composable(
        route = "user-playlist/edit/info/{id}"
    ) {
        UserPlaylistEditInfo()
    }

    composable(
        route = "user-playlist/edit/list/{id}"
    ) {
        UserPlaylistEditList()
    }
}

/*
 * Registers a nested add-to-playlist graph of three screens: item selection, playlist selection
 * and playlist creation. Navigating to the graph's route opens item selection first, because it is
 * the start destination.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

// ========================================================
// Add To Playlist View Router
// ========================================================
fun NavGraphBuilder.addToPlaylistRoute() {
    // The screens inside are reached by their full route strings, such as
    // add-to-playlist/select-playlist.
    navigation(
        route = "add-to-playlist",
        startDestination = "add-to-playlist/select-item",
    ) {
        // Select Item
        composable(route = "add-to-playlist/select-item") {
            SelectItemRoute()
        }
        // Select Playlist
        composable(route = "add-to-playlist/select-playlist") {
            SelectPlaylistRoute()
        }
        // Create Playlist
        composable(route = "add-to-playlist/create-playlist") {
            CreatePlaylistRoute()
        }
    }
}

/*
 * Adds the collection screen and six favourite categories: audio, video, album, playlist, concert
 * and artist. Each category gets a list screen, filter and more bottom sheets, and an edit screen,
 * all under routes prefixed with the category name. Every category uses the same filter and more
 * sheet composables. Only the list and edit screens differ, and audio and video both use the song
 * editor.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The opt-in is needed because bottomSheet comes from Accompanist's experimental material
 * navigation API.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.collectionRoute() {
    // Collection
    composable(route = "collection") {
        CollectionRoute()
    }
    // Favourite Audio
    composable(route = "favourite-audio") {
        FavouriteAudioRoute()
    }
    // Registered with bottomSheet, so this destination shows as a sheet over the screen beneath it
    // rather than replacing it.
    bottomSheet(route = "favourite-audio/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-audio/more") {
        MoreRoute()
    }
    composable(route = "favourite-audio/edit") {
        SongEditRoute()
    }
    // Favourite Video
    composable(route = "favourite-video") {
        FavouriteVideoRoute()
    }
    bottomSheet(route = "favourite-video/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-video/more") {
        MoreRoute()
    }
    composable(route = "favourite-video/edit") {
        SongEditRoute()
    }
    // Favourite Album
    composable(route = "favourite-album") {
        FavouriteAlbumRoute()
    }
    bottomSheet(route = "favourite-album/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-album/more") {
        MoreRoute()
    }
    composable(route = "favourite-album/edit") {
        AlbumEditRoute()
    }
    // Favourite Playlist
    composable(route = "favourite-playlist") {
        FavouritePlaylistRoute()
    }
    bottomSheet(route = "favourite-playlist/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-playlist/more") {
        MoreRoute()
    }
    composable(route = "favourite-playlist/edit") {
        PlaylistEditRoute()
    }
    // Favourite Concert
    composable(route = "favourite-concert") {
        FavouriteConcertRoute()
    }
    bottomSheet(route = "favourite-concert/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-concert/more") {
        MoreRoute()
    }
    composable(route = "favourite-concert/edit") {
        ConcertEditRoute()
    }
    // Favourite Artist
    composable(route = "favourite-artist") {
        FavouriteArtistRoute()
    }
    bottomSheet(route = "favourite-artist/filter") {
        FilterRoute()
    }
    bottomSheet(route = "favourite-artist/more") {
        MoreRoute()
    }
    // A new category needs this same four-route block repeated under its own prefix.
    composable(route = "favourite-artist/edit") {
        ArtistEditRoute()
    }
}

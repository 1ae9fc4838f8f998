/*
 * Registers the favourite playlist screens and an add-to-playlist flow on a NavGraphBuilder,
 * keying each destination by a Route type so that navigating with that route object shows its
 * screen.
 */
package hk.norrezo.ui.screen.collection.playlist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistRoute
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemRoute
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistRoute
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditRoute
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistRoute
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderRoute

fun NavGraphBuilder.playlistNavigation() {
    // These three destinations are added directly to the caller's graph, outside the nested flow
    // below.
    composable<Route.Collections.FavouritePlaylist>(
        content = { PlaylistRoute() },
    )

    composable<Route.Collections.FavouritePlaylist.Edit>(
        content = { PlaylistEditRoute() },
    )

    composable<Route.Collections.FavouritePlaylist.Reorder>(
        content = { PlaylistReorderRoute() },
    )

    // Navigating to Route.AddToPlaylist enters this nested graph and opens SelectItem first,
    // because it is the startDestination, which must be one of the destinations declared inside.
    navigation<Route.AddToPlaylist>(
        startDestination = Route.AddToPlaylist.SelectItem,
    ) {
        composable<Route.AddToPlaylist.SelectItem>(
            content = { SelectItemRoute() }
        )
        composable<Route.AddToPlaylist.SelectPlaylist>(
            content = { SelectPlaylistRoute() }
        )
        composable<Route.AddToPlaylist.CreatePlaylist>(
            content = { CreatePlaylistRoute() }
        )
    }
}

/*
 * Stores the product ids as navigation arguments first, then navigates to playlist search.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.navigation.Route

internal suspend fun UserPlaylistViewModel.searchPlaylistItems(productIds: List<String>) {
    navArgsRepository.replace(productIds)
    navigate(Route.Search.Playlist)
}

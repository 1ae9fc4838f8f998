/*
 * Registers the search screens as full-screen composable destinations: main search, shazam, artist
 * categories, region artists, collections and playlists.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.searchRoute() {
  composable(
    route = "search",
    content = { TODO("Not implemented yet") },
  )
  composable(
    route = "search/shazam",
    content = { TODO("Not implemented yet") },
  )
  composable(
    route = "search/artist-category",
    content = { TODO("Not implemented yet") },
  )
  // The id argument is declared with the default string type, so navigating to
  // search/region-artist/42/Pop passes id as the string "42".
  composable(
    route = "search/region-artist/{id}/{title}",
    arguments = listOf(
      navArgument("id") { },
    ),
    content = { TODO("Not implemented yet") },
  )
  composable(
    route = "search/collection",
    content = { TODO("Not implemented yet") },
  )
  composable(
    route = "search/playlist",
    content = { TODO("Not implemented yet") },
  )
}

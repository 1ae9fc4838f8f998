/*
 * Registers the local search screens in a navigation graph, mapping each fixed route string to its
 * screen.
 */
package hk.norrezo.feature.search.local

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.search.local.collection.CollectionLocalSearchRoute
import hk.norrezo.feature.search.local.playlist.PlaylistLocalSearchRoute

fun NavGraphBuilder.localSearchNavigation() {
  // These routes take no arguments, so navigation must use these exact strings.
  composable("search/collection") { CollectionLocalSearchRoute() }
  composable("search/playlist") { PlaylistLocalSearchRoute() }
}

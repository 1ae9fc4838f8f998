/*
 * Registers the favourite-concert list and its edit screen as destinations on a navigation graph.
 */
package hk.norrezo.feature.collection.concert

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import hk.norrezo.feature.collection.concert.edit.ConcertEditRoute
import hk.norrezo.feature.collection.concert.main.ConcertRoute

fun NavGraphBuilder.concertNavigation() {
  composable(route = "collection/favourite-concert") { ConcertRoute() }
  // The edit route is the list route plus "/edit", and neither route passes arguments to its
  // screen.
  composable(route = "collection/favourite-concert/edit") { ConcertEditRoute() }
}

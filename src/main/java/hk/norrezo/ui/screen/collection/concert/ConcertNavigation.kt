/*
 * Adds three destinations to a navigation graph, each keyed by a type-safe route class, so
 * navigating to that route shows its screen.
 */
package hk.norrezo.ui.screen.collection.concert

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditRoute
import hk.norrezo.ui.screen.collection.concert.main.ConcertRoute
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderRoute

fun NavGraphBuilder.concertNavigation() {
  composable<Route.Collections.FavouriteConcert> { backStackEntry ->
    ConcertRoute()
  }
  // Edit and Reorder are route types nested under FavouriteConcert, and each gets its own
  // destination and screen.
  composable<Route.Collections.FavouriteConcert.Edit> { backStackEntry ->
    ConcertEditRoute()
  }
  composable<Route.Collections.FavouriteConcert.Reorder> { backStackEntry ->
    ConcertReorderRoute()
  }
}

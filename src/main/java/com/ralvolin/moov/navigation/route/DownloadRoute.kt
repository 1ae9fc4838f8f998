/*
 * Adds one full-screen composable destination at route download/auto-delete to the navigation
 * graph.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.downloadRoute() {
  composable(
    route = "download/auto-delete",
    content = { TODO("Not implemented yet") },
  )
}

/*
 * Adds the video player as a full-screen composable destination at route video-player.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.videoPlayerRoute() {
  composable(
    route = "video-player",
    content = { TODO("Not implemented yet") },
  )
}

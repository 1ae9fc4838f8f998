/*
 * Registers per-item bottom sheets: the audio/more and video/more sheets addressed by id, and an
 * off-air removal sheet addressed by source and key.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet
import com.ralvolin.moov.navigation.KeyNavType

fun NavGraphBuilder.productRoute() {
  bottomSheet(
    route = "audio/more/{id}",
    arguments = listOf(
      navArgument("id") { },
    ),
    content = { TODO("Not implemented yet") },
  )
  bottomSheet(
    route = "video/more/{id}",
    arguments = listOf(
      navArgument("id") { },
    ),
    content = { TODO("Not implemented yet") },
  )
  bottomSheet(
    route = "remove-offair/{source}/{key}",
    arguments = listOf(
      navArgument("source") { },
      navArgument("key") {
        // Only key gets a custom type, so its path segment is parsed by KeyNavType. The id and
        // source arguments keep the default string type.
        type = KeyNavType()
      },
    ),
    content = { TODO("Not implemented yet") },
  )
}

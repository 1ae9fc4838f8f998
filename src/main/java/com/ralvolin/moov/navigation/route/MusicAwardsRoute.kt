/*
 * Adds route music/awards/vote as a bottom sheet, so the host controller needs Accompanist's
 * BottomSheetNavigator.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.bottomSheet

fun NavGraphBuilder.musicAwardsRoute() {
  bottomSheet(
    route = "music/awards/vote",
    content = { TODO("Not implemented yet") },
  )
}

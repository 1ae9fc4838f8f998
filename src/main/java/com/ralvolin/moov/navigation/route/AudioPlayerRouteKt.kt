/*
 * Registers the full-screen audio player, which slides in and out vertically, plus three
 * bottom-sheet destinations that overlay it for the more, metadata and timer panels.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.audioPlayerRoute() {
    // The offset lambdas receive the content height, so the player enters from one full height
    // below and leaves by sliding the same distance down; the {mode} argument is not read here.
    composable(
        route = "audio-player/{mode}",
        enterTransition = { slideInVertically(initialOffsetY = { it }) },
        exitTransition = { slideOutVertically(targetOffsetY = { it }) },
        content = { PlayerRoute() },
    )
    bottomSheet(route = "audio-player/more", content = { PlayerMoreScreen() })
    bottomSheet(route = "audio-player/metadata", content = { PlayerMetadataScreen() })
    bottomSheet(route = "audio-player/timer", content = { PlayerTimerScreen() })
}

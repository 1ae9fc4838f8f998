/*
 * Supplies composable lambdas that serve as navigation destination content for the audio player
 * screen and its confirm-to-play dialog. Each lambda is stored once in a field and forwards to a
 * private composable that renders the matching route.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayRoute

internal object ComposableSingletonsAudioPlayerNavigation {

    /**
     * Takes the destination's animation scope and back stack entry and hands both to
     * audioPlayerRouteContent.
     */
    @JvmField
    val audioPlayerDestination: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { scope, backStackEntry ->
        audioPlayerRouteContent(scope, backStackEntry)
    }

    @JvmField
    val confirmToPlayDestination: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        confirmToPlayRouteContent(backStackEntry)
    }

    @Composable
    private fun confirmToPlayRouteContent(backStackEntry: NavBackStackEntry) {
        ConfirmToPlayRoute()
    }

    @Composable
    private fun audioPlayerRouteContent(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        AudioPlayerRoute()
    }
}

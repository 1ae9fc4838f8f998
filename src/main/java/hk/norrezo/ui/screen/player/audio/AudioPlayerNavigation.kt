/*
 * Adds the audio player screen and a play-confirmation dialog to a navigation graph, with the
 * screen sliding vertically in and out. Both destinations take their content from
 * ComposableSingletonsAudioPlayerNavigation.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import hk.norrezo.navigation.Route

fun NavGraphBuilder.audioPlayerNavigation() {
    // Only this destination gets custom transitions; the dialog below uses its defaults.
    composable<Route.Player.Audio>(
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        content = ComposableSingletonsAudioPlayerNavigation.audioPlayerDestination,
    )

    dialog<Route.Dialog.ConfirmToPlay>(
        dialogProperties = DialogProperties(),
        content = ComposableSingletonsAudioPlayerNavigation.confirmToPlayDestination,
    )
}

/**
 * Returning the full height starts the screen one height below, so an 800-pixel screen slides from
 * y=800 up to 0.
 */
private fun slideInOffset(fullHeight: Int) = fullHeight

private fun slideOutOffset(fullHeight: Int) = fullHeight

private fun AnimatedContentTransitionScope<*>.enterTransition(): EnterTransition =
    slideInVertically { slideInOffset(it) }

/**
 * The exit moves the screen down off-screen, from 0 to its full height.
 */
private fun AnimatedContentTransitionScope<*>.exitTransition(): ExitTransition =
    slideOutVertically(targetOffsetY = { slideOutOffset(it) })

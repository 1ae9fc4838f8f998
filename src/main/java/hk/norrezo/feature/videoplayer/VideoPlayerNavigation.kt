/*
 * Adds the video player as a full screen to the caller's navigation graph, with its tutorial and
 * exclusive-content screens as dialog destinations.
 */
package hk.norrezo.feature.videoplayer

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import hk.norrezo.feature.videoplayer.exclusive.ExclusiveContentRoute
import hk.norrezo.feature.videoplayer.tutorial.VideoTutorialRoute

fun NavGraphBuilder.videoPlayerNavigation() {
    composable("video-player") { VideoPlayerRoute() }
    dialog("dialog/video-tutorial") { VideoTutorialRoute() }
    dialog("dialog/exclusive-content") { ExclusiveContentRoute() }
}

/*
 * Keeps one composable that shows VideoTutorialRoute for any back stack entry and ignores the
 * entry's arguments.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.videoplayer.tutorial.VideoTutorialRoute

internal object ComposableSingletonsDialogRouteKt2 {
    val videoTutorial: @Composable (NavBackStackEntry) -> Unit = {
        VideoTutorialRoute()
    }
}

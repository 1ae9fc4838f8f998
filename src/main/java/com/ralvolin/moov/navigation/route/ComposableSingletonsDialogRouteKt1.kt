/*
 * Keeps one composable that shows AudioTutorialRoute for any back stack entry and ignores the
 * entry's arguments.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.audioplayer.tutorial.AudioTutorialRoute

internal object ComposableSingletonsDialogRouteKt1 {
    val audioTutorial: @Composable (NavBackStackEntry) -> Unit = {
        AudioTutorialRoute()
    }
}

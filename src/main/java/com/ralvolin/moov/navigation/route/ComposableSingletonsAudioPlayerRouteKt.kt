/*
 * Holds four composable destination bodies that each ignore their NavBackStackEntry and show a
 * route with no arguments. The first runs with an AnimatedContentScope receiver and the other
 * three with a ColumnScope receiver, so each can only be used by a host that supplies that scope.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.library.AudioPlayerRoute
import hk.norrezo.feature.audioplayer.metadata.MetadataRoute
import hk.norrezo.feature.audioplayer.more.MoreRoute
import hk.norrezo.feature.audioplayer.timer.TimerRoute

internal object ComposableSingletonsAudioPlayerRouteKt {
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AudioPlayerRoute()
    }
    /**
     * The ColumnScope receiver means this body can only be invoked inside a column scope.
     */
    internal val lambda_2: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        MoreRoute()
    }
    internal val lambda_3: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        MetadataRoute()
    }
    internal val lambda_4: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        TimerRoute()
    }
}

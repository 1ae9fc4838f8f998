/*
 * Supplies a destination body that ignores its back stack entry and calls WindowSize, handing it
 * the stored lambda_1, which draws VideoPlayerRoute, as content.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.video.VideoPlayerRoute
import hk.norrezo.core.ui.WindowSize

object `ComposableSingletons$VideoPlayerRouteKt` {
    @JvmField
    val lambda_1: @Composable (() -> Unit) = { VideoPlayerRoute() }

    @JvmField
    val lambda_2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ -> WindowSize(lambda_1) }
}

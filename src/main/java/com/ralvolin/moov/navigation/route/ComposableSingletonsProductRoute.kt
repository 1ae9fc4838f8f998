/*
 * Holds three fixed composable lambdas, each taking a NavBackStackEntry inside a ColumnScope and
 * drawing one product screen (audio more, video more or off-air) while ignoring the entry.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.profile.library.product.audio.AudioMoreRoute
import hk.norrezo.feature.profile.library.product.offair.ProductOffairRoute
import hk.norrezo.feature.profile.library.product.video.VideoMoreRoute

/**
 * As object properties, each lambda is created once and the same instance is returned on every
 * read.
 */
internal object `ComposableSingletons$ProductRouteKt`
{
    val lambda_1: @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        AudioMoreRoute()
    }
    val lambda_2: @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        VideoMoreRoute()
    }
    val lambda_3: @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        ProductOffairRoute()
    }
}

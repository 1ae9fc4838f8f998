package com.ralvolin.moov.navigation.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Holds one shared lambda instance, so the destination content passed to navigation stays the same
 * object on every call.
 */
internal object `ComposableSingletons$MusicAwardsRouteKt`
{
    val lambda_1: @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { entry: NavBackStackEntry ->
        MusicAwardsRoute(entry)
    }
}

/*
 * Provides two ColumnScope composables for back stack entries. The first shows
 * BottomSheetVoteRoute without reading its entry, and the second passes its entry to
 * MusicAwardsRoute.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.audioplayer.ui.BottomSheetVoteRoute

internal val musicAwardsRouteLambda1: @Composable (ColumnScope.(NavBackStackEntry) -> Unit) = {
    BottomSheetVoteRoute()
}

internal object `ComposableSingletons$MusicAwardsRouteKt`
{
    // Unlike musicAwardsRouteLambda1, this forwards the entry to MusicAwardsRoute instead of
    // dropping it.
    val lambda_1: @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { entry: NavBackStackEntry ->
        MusicAwardsRoute(entry)
    }
}

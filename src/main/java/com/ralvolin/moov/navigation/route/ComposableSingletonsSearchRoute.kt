/*
 * Holds six fixed composable lambdas with an AnimatedContentScope receiver, the content shape
 * Navigation Compose destinations take, each showing one search screen: global search, Shazam,
 * artist categories, artist category detail, and local collection or playlist search.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.library.ui.search.SearchRoute
import com.ralvolin.moov.feature.shazam.ShazamRoute
import hk.norrezo.feature.search.global.artist.detail.ArtistCategoryDetailRoute
import hk.norrezo.feature.search.global.artist.main.ArtistCategoryRoute
import hk.norrezo.feature.search.local.collection.CollectionLocalSearchRoute
import hk.norrezo.feature.search.local.playlist.PlaylistLocalSearchRoute

/**
 * Each property is set once when the object is initialised, so every read yields the same lambda
 * instance.
 */
internal object `ComposableSingletons$SearchRouteKt`
{
    val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        SearchRoute()
    }
    val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        ShazamRoute()
    }
    val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        ArtistCategoryRoute()
    }
    // No argument from the back stack entry is passed on, so the detail screen receives nothing
    // from this entry.
    val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        ArtistCategoryDetailRoute()
    }
    val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        CollectionLocalSearchRoute()
    }
    val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _: NavBackStackEntry ->
        PlaylistLocalSearchRoute()
    }
}

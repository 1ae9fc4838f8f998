/*
 * Holds six composable destination bodies, each stored once as a @JvmField in a singleton object.
 * Each runs with an AnimatedContentScope receiver and forwards its NavBackStackEntry to the
 * matching SearchRouteLambda function, lambda_1 to SearchRouteLambda1 through lambda_6 to
 * SearchRouteLambda6.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object `ComposableSingletons$SearchRouteKt` {
    /**
     * None of the six lambdas uses the AnimatedContentScope receiver; only the back stack entry is
     * passed on.
     */
    @JvmField
    val lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda1(it) }

    @JvmField
    val lambda_2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda2(it) }

    @JvmField
    val lambda_3: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda3(it) }

    @JvmField
    val lambda_4: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda4(it) }

    @JvmField
    val lambda_5: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda5(it) }

    @JvmField
    val lambda_6: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SearchRouteLambda6(it) }
}

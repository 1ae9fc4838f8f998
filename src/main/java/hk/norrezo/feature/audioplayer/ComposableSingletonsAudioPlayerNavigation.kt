/*
 * Holds one shared composable lambda, shaped like a navigation destination's content, that takes
 * the animation scope and back-stack entry and renders nothing.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsAudioPlayerNavigation {
    /**
     * The cast exposes the composable lambda as a plain four-argument function, with Composer and
     * Int last; those generic types can't be checked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    internal val emptyDestinationContent: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1718065665, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int ->
        } as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
}

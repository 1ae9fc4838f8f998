/*
 * Caches a composable lambda that renders MusicAwardsInfoCardHeader with its title set to 28. The
 * lambda is created once through composableLambdaInstance with tracking off and cast to the
 * declared Function2 type.
 */
package hk.norrezo.feature.awards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$MusicAwardsInfoCardHeaderKt` {
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal var sampleMusicAwardsInfoCardHeader: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1509795223,
            false,
        ) @Composable {
            // In this call, title is passed an Int rather than a string.
            MusicAwardsInfoCardHeader(
                title = 28,
            )
        } as Function2<Composer, Int, Unit>
}

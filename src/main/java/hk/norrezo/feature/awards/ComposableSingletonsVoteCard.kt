/*
 * Caches a composable lambda that draws VoteCard with no arguments, created once through
 * composableLambdaInstance with tracking off so every use shares one instance.
 */
package hk.norrezo.feature.awards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$VoteCardKt` {
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal var defaultVoteCard: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            720516539,
            false,
        ) @Composable {
            // This call compiles only if each VoteCard parameter, if it has any, has a default
            // value.
            VoteCard()
        } as Function2<Composer, Int, Unit>
}

/*
 * Registers the concert destination in a navigation graph and shows ConcertRoute for it; the route
 * carries an id and an autoPlay flag as path segments.
 */
package hk.norrezo.feature.profile.library.concert

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

internal const val concertIdArgument = "id"
internal const val concertAutoPlayArgument = "autoPlay"

internal const val concertRoute = "concert/{$concertIdArgument}/{$concertAutoPlayArgument}"

internal fun NavGraphBuilder.concertNavigation() {
    composable(
        concertRoute,
        arguments = listOf(
            navArgument(concertIdArgument) {
            },
            navArgument(concertAutoPlayArgument) {
                // Only autoPlay is given a type, so its segment must parse as a boolean; id sets
                // no type of its own.
                type = NavType.BoolType
            },
        )
    ) {
        ConcertRoute()
    }
}
